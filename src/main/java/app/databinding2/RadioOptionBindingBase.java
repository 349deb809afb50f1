/*
 * Base binding for one selectable option row: a RadioButton with a label TextView inside a
 * ConstraintLayout. It also provides a static factory that inflates the row layout and returns its
 * binding.
 */
package app.databinding2;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBindingBase extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final TextView labelText;
    public final RadioButton radioButton;
    public final ConstraintLayout optionContainer;

    public RadioOptionBindingBase(Object obj, View view, RadioButton radioButton, TextView textView,
                                  ConstraintLayout constraintLayout) {
        // With zero local fields, the base class watches no observable data.
        super(obj, view, 0);
        this.radioButton = radioButton;
        this.labelText = textView;
        this.optionContainer = constraintLayout;
    }

    /**
     * Inflates vh_return_reason_list through the default binding component.
     */
    public static RadioOptionBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal is generic, so the returned binding is cast to this type on return. A
        // layout mapped to an unrelated binding class fails there with ClassCastException. With
        // attachToParent false, the row is not added to parent.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.vh_return_reason_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
