/*
 * Binds a layout whose root (slot 0) includes map_loader_layout as a nested RelativeTextBinding
 * (slot 1) beside a progress bar (slot 2), and passes all three to ProgressBinding. The nested
 * binding is registered as contained, and invalidateAll, executeBindings and hasPendingBindings
 * each act on it too. dirtyFlags tracks only this binding's own state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MapLoaderBindingImpl extends ProgressBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(3);
        includeBindings = layouts;
        // Index 0 places the include inside the root. The arrays give its layout name, the slot it
        // fills (1) and the layout resource bound there.
        layouts.setIncludes(0, new String[]{"map_loader_layout"}, new int[]{1}, new int[]{com.tech.bazaar.shipper.R.layout.map_loader_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.progressBar, 2);
    }

    public MapLoaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includeBindings, viewIdMap));
    }

    private MapLoaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ConstraintLayout) views[0], (RelativeTextBinding) views[1], (ProgressBar) views[2]);
        this.rootLayout.setTag(null);
        // The included binding is tied to this one only when the include slot produced it.
        setContainedBinding(this.progressInclude);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Settles the included binding in the same pass, because as a contained binding its rebind
        // requests are routed here.
        executeBindingsOn(this.progressInclude);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so this binding's lock is not held while the included binding
        // takes its own.
        return this.progressInclude.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is set here and bit 1 only by onFieldChange(), so the two sources stay distinct. After
            // both, the flags read 3.
            this.dirtyFlags = 2L;
        }
        this.progressInclude.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the included binding, is watched, and only field id 0, a
        // whole-object change, marks it. For example, (0, include, 0) turns flags 2 into 3 and
        // returns true; (0, include, 4) returns false.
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
