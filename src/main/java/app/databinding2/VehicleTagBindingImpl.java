/*
 * Binds the vehicle tagging layout. mapBindings fills two slots, the root (0) and the
 * view_tag_vehicle_number include as an InputBaseBinding (1); there are no id'd views, so no id
 * map is passed. The constructor clears the root tag, makes the included binding contained, stores
 * itself on the root and marks both bindings dirty. The execute, invalidate and pending checks
 * then act on the included binding as well.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class VehicleTagBindingImpl extends VehicleTagBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(2);
        includeBindings = layouts;
        // The include at index 0 sits in the root and fills slot 1, which is why the array needs
        // only 2 slots.
        layouts.setIncludes(0, new String[]{"view_tag_vehicle_number"}, new int[]{1}, new int[]{com.tech.bazaar.shipper.R.layout.view_tag_vehicle_number});
    }

    public VehicleTagBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includeBindings, null));
    }

    private VehicleTagBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ConstraintLayout) views[0], (InputBaseBinding) views[1]);
        this.root.setTag(null);
        ViewDataBinding binding = this.vehicleTag;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.vehicleTag);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; pending state then depends on the
        // included binding alone.
        return this.vehicleTag.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.vehicleTag.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Example: (0, vehicleTag, 0) turns flags 2 into 3 and returns true to request a rebind;
        // (1, x, 0) and (0, vehicleTag, 7) return false and leave the flags unchanged.
        if (i != 0) {
            return false;
        }
        InputBaseBinding inputBaseBinding = (InputBaseBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
