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
    protected LoginViewModel viewModel;
    public final Button actionButton;
    public final CoordinatorLayout loginRoot;
    public final TextInputEditText phoneInput;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoginActivityBinding(Object bindingComponent, View view, Button button, CoordinatorLayout layout,
            TextInputEditText text) {
        // One observed field (the view model's phone number), where bindings without a model field
        // pass 0.
        super(bindingComponent, view, 1);
        actionButton = button;
        loginRoot = layout;
        phoneInput = text;
    }

    /**
     * viewModel stays null until a value is set.
     */
    public abstract void setViewModel(LoginViewModel loginViewModel);

    public LoginViewModel getViewModel() {
        return viewModel;
    }
}
