/*
 * Holds a single text view as a final field that a subclass sets once, and inflates
 * fragment_location_permission detached from any parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding2 extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final TextView text;

    public SimpleTextBinding2(Object obj, View view, TextView textView) {
        // No observable local fields are tracked.
        super(obj, view, 0);
        this.text = textView;
    }

    /**
     * Inflates fragment_location_permission (DialogMessageBinding) through the default binding component.
     */
    public static SimpleTextBinding2 inflate(LayoutInflater inflater) {
        // The caller attaches the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_location_permission, null, false, DataBindingUtil.getDefaultComponent());
    }
}
