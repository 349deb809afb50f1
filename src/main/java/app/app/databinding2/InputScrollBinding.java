/*
 * Exposes a label, a TextInputEditText and their ScrollView from fragment_collect_payment, with no
 * observed fields. inflate uses the default component and no parent, so the returned root is
 * detached and gets no parent layout params.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputScrollBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView labelText;
    public final TextInputEditText inputText;
    public final ScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    public InputScrollBinding(Object bindingComponent, View view, TextView view1, TextInputEditText text,
            ScrollView view2) {
        // Passing 0 observed fields means ViewDataBinding sets up no field listeners for this
        // binding.
        super(bindingComponent, view, 0);
        labelText = view1;
        inputText = text;
        scrollView = view2;
    }

    public static InputScrollBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_collect_payment, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
