/*
 * Base for the login screen binding, with no view fields. One constructor fixes the local field
 * count at 0; the other lets a subclass pass its own count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginActivityBinding extends ViewDataBinding {

    public LoginActivityBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public LoginActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
