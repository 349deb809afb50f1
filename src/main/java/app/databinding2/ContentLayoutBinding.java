/*
 * Declares the rider payroll screen's views, including two bindings for included layouts, as
 * fields a subclass fills once. It inflates fragment_rider_payroll detached from any parent. The
 * field names do not follow the types: payrollCashCardBinding holds a HeaderBinding and
 * emptyListBinding holds a PriceRowBinding, so the constructor's last two parameters are the
 * header first, then the price row.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final PriceRowBinding emptyListBinding;
    public final ComposeView composeView;
    public final HeaderBinding payrollCashCardBinding;
    public final ConstraintLayout root;

    public ContentLayoutBinding(Object obj, View view, ConstraintLayout constraintLayout, ComposeView composeView, HeaderBinding headerBinding, PriceRowBinding priceRowBinding) {
        // Count 2 matches the two included bindings, payrollCashCardBinding and emptyListBinding. The other bindings pass
        // 0 or 1 by the same rule.
        super(obj, view, 2);
        this.root = constraintLayout;
        this.composeView = composeView;
        this.payrollCashCardBinding = headerBinding;
        this.emptyListBinding = priceRowBinding;
    }

    /**
     * Inflates fragment_rider_payroll through the default binding component.
     */
    public static ContentLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the caller is responsible for placing the returned root in
        // a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_rider_payroll, null, false, DataBindingUtil.getDefaultComponent());
    }
}
