/*
 * Holds the views of one collection summary row: a label, a fee pair and two column pairs, where
 * each pair is an indicator text and a value text. It also holds the plan days layout and the main
 * view. Rows are created through inflate with their parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView labelTextView;
    public final TextView column3IndicatorTextView;
    public final TextView column3ValueTextView;
    public final TextView column2IndicatorTextView;
    public final TextView column2ValueTextView;
    public final ConstraintLayout planDaysLayout;
    public final TextView feeIndicatorTextView;
    public final TextView feeTextView;
    public final ConstraintLayout mainView;

    /**
     * All seven TextView parameters share one type, so their order alone decides which field each
     * lands in. The order is label, column 3 indicator and value, column 2 indicator and value,
     * then, after the plan days layout, the fee indicator and fee.
     */
    public SummaryBinding(Object bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ConstraintLayout constraintLayout, TextView textView6, TextView textView7, ConstraintLayout constraintLayout2) {
        // Zero observed local fields, because the row includes no other bindings.
        super(bindingComponent, view, 0);
        this.labelTextView = textView;
        this.column3IndicatorTextView = textView2;
        this.column3ValueTextView = textView3;
        this.column2IndicatorTextView = textView4;
        this.column2ValueTextView = textView5;
        this.planDaysLayout = constraintLayout;
        this.feeIndicatorTextView = textView6;
        this.feeTextView = textView7;
        this.mainView = constraintLayout2;
    }

    /**
     * Inflates vh_collection_summary through the default binding component.
     */
    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.vh_collection_summary, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
