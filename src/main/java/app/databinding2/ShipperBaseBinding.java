/*
 * Passes the binding component and root view up with zero observed local fields, for bindings that
 * watch nothing.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShipperBaseBinding extends ViewDataBinding {
    public ShipperBaseBinding(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
