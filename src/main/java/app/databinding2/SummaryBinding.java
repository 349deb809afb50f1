package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the summary layout's views. No local fields are tracked, hence the zero passed to the
 * superclass.
 */
public abstract class SummaryBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView totalText;
    public final TextView labelText;
    public final ConstraintLayout summaryLayout;
    public final TextView detailText;
    public final TextView footerText;
    public final ConstraintLayout footerLayout;

    /**
     * Nine views are passed positionally, and seven of them are TextViews. Swapping two of those
     * compiles and binds the wrong view.
     */
    public SummaryBinding(Object bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ConstraintLayout constraintLayout, TextView textView6, TextView textView7, ConstraintLayout constraintLayout2) {
        super(bindingComponent, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.amountText = textView3;
        this.totalText = textView4;
        this.labelText = textView5;
        this.summaryLayout = constraintLayout;
        this.detailText = textView6;
        this.footerText = textView7;
        this.footerLayout = constraintLayout2;
    }
}
