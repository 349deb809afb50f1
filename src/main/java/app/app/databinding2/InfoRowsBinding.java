/*
 * Exposes the three LinearLayout rows and three TextViews of the vh_order_total layout as final
 * fields that are set once in the constructor. Subclasses pass the views in, and the binding
 * registers 0 observed fields with ViewDataBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView firstText;
    public final TextView secondText;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final TextView thirdText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from field order: the two leading TextViews become firstText and
     * secondText, the three layouts become rows one to three, and thirdText comes last.
     */
    public InfoRowsBinding(Object bindingComponent, View view, TextView view1, TextView view2, LinearLayout layout,
            LinearLayout layout1, LinearLayout layout2, TextView view3) {
        super(bindingComponent, view, 0);
        firstText = view1;
        secondText = view2;
        firstRow = layout;
        secondRow = layout1;
        thirdRow = layout2;
        thirdText = view3;
    }

    /**
     * Inflates vh_order_total through the default binding component.
     */
    public static InfoRowsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout params and may be null.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.vh_order_total, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
