package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the OTP entry screen's binding (fragment_login_enter_otp). Its one subclass,
 * OtpBindingImpl, keeps no view as a field: the layout declares no variables.
 */
public abstract class OtpBinding extends ViewDataBinding {

    public OtpBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
