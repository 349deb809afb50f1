/*
 * Declares the binding for a layout of one TextView in a ConstraintLayout root, with no observed
 * local fields; the static inflate() builds the concrete binding.
 */
package app.databinding2;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding
{
    public final TextView textView;
    public static final int defaultFlag = 0;
    public final ConstraintLayout rootLayout;

    public SimpleTextBinding(Object defaultBindingComponent, View root, ConstraintLayout constraintLayout, TextView textView1)
    {
        super(defaultBindingComponent, root, 0);
        rootLayout = constraintLayout;
        textView = textView1;
    }

    /**
     * Inflates vh_wallet_code_validation through the default binding component.
     */
    public static SimpleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout params come from the given parent, and the root is added to it only when
        // attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.vh_wallet_code_validation, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
