/*
 * Holds the spot-cart summary views, three TextViews and a nested binding for the rider deposit,
 * for a subclass to supply from the inflated layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpotCartBinding extends ViewDataBinding {

    public final TextView amount;

    public final TitleBaseBinding riderDeposit;

    public final TextView riderName;

    public final TextView tourName;

    public SpotCartBinding(
            Object bindingComponent,
            View root,
            TextView amount,
            TitleBaseBinding riderDeposit,
            TextView riderName,
            TextView tourName
    ) {
        // The first super argument is 1, and the class holds one nested binding, riderDeposit.
        super(bindingComponent, root, 1);
        this.amount = amount;
        this.riderDeposit = riderDeposit;
        this.riderName = riderName;
        this.tourName = tourName;
    }

}
