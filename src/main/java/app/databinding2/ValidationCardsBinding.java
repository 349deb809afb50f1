/*
 * Holds two nested OrderCountsLayoutBinding cards and two TextViews for the validation screen, to
 * be filled by a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ValidationCardsBinding extends ViewDataBinding {

    public final OrderCountsLayoutBinding riderErrorCard;

    public final TextView riderName;

    public final OrderCountsLayoutBinding tourErrorCard;

    public final TextView tourNumebr;

    public ValidationCardsBinding(
            Object bindingComponent,
            View root,
            OrderCountsLayoutBinding riderErrorCard,
            TextView riderName,
            OrderCountsLayoutBinding tourErrorCard,
            TextView tourNumebr
    ) {
        // Two local fields, one for each nested card; the subclass handles slot 0 as
        // riderErrorCard and slot 1 as tourErrorCard.
        super(bindingComponent, root, 2);
        this.riderErrorCard = riderErrorCard;
        this.riderName = riderName;
        this.tourErrorCard = tourErrorCard;
        this.tourNumebr = tourNumebr;
    }

}
