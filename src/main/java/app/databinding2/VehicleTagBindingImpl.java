package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class VehicleTagBindingImpl extends VehicleTagBinding {

    public static final ViewDataBinding.d_2 includeBindings;
    public long dirtyFlags = -1L;

    static {
        // Two slots: the root at 0 and the included view_tag_vehicle_number at 1. No plain ids are
        // bound, so this class has no id map.
        ViewDataBinding.d_2 layouts = new ViewDataBinding.d_2(2);
        includeBindings = layouts;
        layouts.a(0, new int[]{1}, new int[]{com.tech.bazaar.shipper.R.layout.view_tag_vehicle_number}, new String[]{"view_tag_vehicle_number"});
    }

    public VehicleTagBindingImpl(androidx.databinding.e bindingComponent, View view) {
        // Null goes where the other bindings pass their id map.
        Object[] views = ViewDataBinding.h(bindingComponent, view, 2, includeBindings, null);
        // Slot 1 must inflate to InputBaseBinding, or this cast throws.
        super(bindingComponent, view, (ConstraintLayout) views[0], (InputBaseBinding) views[1]);
        this.root.setTag(null);
        ViewDataBinding binding = this.vehicleTag;
        if (binding != null) {
            binding.w = this;
        }
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        f();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.vehicleTag.b();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.vehicleTag.d();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        synchronized (this) {
            // Bit 2 is set here and bit 1 only by j(); both together give 3.
            this.dirtyFlags = 2L;
        }
        this.vehicleTag.f();
        l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean j(int i, int i2, Object obj) {
        // Only field 0, the vehicleTag include, is tracked. Only change id 0 marks it dirty and
        // returns true.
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
}
