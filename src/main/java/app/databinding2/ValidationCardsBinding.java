package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ValidationCardsBinding extends ViewDataBinding {

    public final OrderCountsLayoutBinding returnCard;

    public final TextView riderName;

    public final OrderCountsLayoutBinding extraCard;

    public final TextView tourName;

    /**
     * The two nested cards share a type, as do the two TextView parameters. Argument order must
     * match by position.
     */
    public ValidationCardsBinding(
            Object bindingComponent,
            View root,
            OrderCountsLayoutBinding returnCard,
            TextView riderName,
            OrderCountsLayoutBinding extraCard,
            TextView tourName
    ) {
        // The first super argument is 2, and the class holds two nested bindings: returnCard
        // and extraCard.
        super(bindingComponent, root, 2);
        this.returnCard = returnCard;
        this.riderName = riderName;
        this.extraCard = extraCard;
        this.tourName = tourName;
    }

}
