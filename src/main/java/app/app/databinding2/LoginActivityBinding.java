package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tech.bazaar.shipper.login.viewmodel.LoginViewModel;

public abstract class LoginActivityBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant and is read at run time
     * rather than inlined.
     */
    public static final int DEFAULT_VALUE;
    public LoginViewModel mLoginViewModel;
    public final Button loginButton;
    public final CoordinatorLayout coordinatorLayout;
    public final TextInputEditText mPinEdit;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoginActivityBinding(Object bindingComponent, View view, Button button, CoordinatorLayout layout,
            TextInputEditText text) {
        // This is the only binding here passing 1 as the first argument. The others, which hold no
        // model field, pass 0.
        super(1, view, bindingComponent);
        loginButton = button;
        coordinatorLayout = layout;
        mPinEdit = text;
    }

    /**
     * mLoginViewModel is a public non-final field, so it stays null until a value is assigned.
     */
    public abstract void setLoginViewModel(LoginViewModel loginViewModel);
}
