/*
 * Binds a layout whose only mapped view is its root, so all binding work comes down to one dirty
 * bit. The one-slot array from mapBindings holds just the root, whose tag is cleared. With no
 * expressions, included layouts or observed fields, field changes are ignored and executeBindings
 * only resets the flag.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

public final class RootLayoutBindingImpl extends ShipperBaseBinding {
    public long dirtyFlags = -1;

    public RootLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private RootLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
