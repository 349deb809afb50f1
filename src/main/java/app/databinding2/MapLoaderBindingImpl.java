package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class MapLoaderBindingImpl extends ProgressBinding {

    public static final ViewDataBinding.d_2 includeBindings;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // Three slots: root at 0, the included map_loader_layout at 1 and the progress bar at 2.
        // This size and the count passed below must match.
        ViewDataBinding.d_2 layouts = new ViewDataBinding.d_2(3);
        includeBindings = layouts;
        layouts.a(0, new int[]{1}, new int[]{com.tech.bazaar.shipper.R.layout.map_loader_layout}, new String[]{"map_loader_layout"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.progressBar, 2);
    }

    public MapLoaderBindingImpl(androidx.databinding.e bindingComponent, View view) {
        Object[] views = ViewDataBinding.h(bindingComponent, view, 3, includeBindings, viewIdMap);
        // Slot 1 is cast to RelativeTextBinding, so the include registered at slot 1 must inflate
        // to that type.
        super(bindingComponent, view, (ConstraintLayout) views[0], (RelativeTextBinding) views[1], (ProgressBar) views[2]);
        this.rootLayout.setTag(null);
        ViewDataBinding binding = this.progressInclude;
        // w is assigned only when the include slot produced a binding.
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
        this.progressInclude.b();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own dirty bits decide first; otherwise the included binding decides.
        return this.progressInclude.d();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        synchronized (this) {
            // Bit 2 is set here and bit 1 only by j(), so the two sources stay distinct. After
            // both, the flags read 3.
            this.dirtyFlags = 2L;
        }
        this.progressInclude.f();
        l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean j(int i, int i2, Object obj) {
        // Only field 0, the included binding, is tracked. obj must be a RelativeTextBinding or the
        // cast throws, and only change id 0 sets bit 1 and returns true.
        if (i != 0) {
            return false;
        }
        RelativeTextBinding relativeTextBinding = (RelativeTextBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
