/*
 * Declares the vehicle tagging bottom sheet's views as final fields that a subclass sets once,
 * with the toolbar held as an included PaymentBinding. It inflates
 * fragment_vehicle_tagging_bottom_sheet detached from any parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding2 extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final ImageView logoImage;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final PaymentBinding toolbar;

    public FormBinding2(Object obj, View view, PaymentBinding paymentBinding, ImageView imageView, ScrollView scrollView, TextView textView, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        // Count 1 gives the base binding one observable local slot, matching toolbar, the single
        // included binding.
        super(obj, view, 1);
        this.toolbar = paymentBinding;
        this.logoImage = imageView;
        this.scrollView = scrollView;
        this.titleText = textView;
        this.inputField = textInputEditText;
        this.inputLayout = textInputLayout;
    }

    /**
     * Inflates fragment_vehicle_tagging_bottom_sheet through the default binding component.
     */
    public static FormBinding2 inflate(LayoutInflater inflater) {
        // The parent is null, so the root gets no parent-specific layout params until the caller
        // attaches it.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_vehicle_tagging_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
    }
}
