/*
 * Binds a layout whose ConstraintLayout root includes the view_no_tour_assigned layout; that
 * layout's binding becomes the child noTourView. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding first and then on the child, so the pair rebinds
 * together. dirtyFlags holds two bits: bit 1 is set by invalidateAll, and bit 0 is set when the
 * child reports a change to field id 0.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class NoTourAssignedBinding extends BottomButtonContainerBinding {

    /**
     * Two binding slots. The static block records that the view in slot 0 includes one layout,
     * whose binding fills slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);

    public long dirtyFlags = -1L;


    static {
        String[] layouts = {"view_no_tour_assigned"};
        INCLUDES.setIncludes(0, layouts, new int[]{1}, new int[]{com.tech.bazaar.shipper.R.layout.view_no_tour_assigned});
    }


    public NoTourAssignedBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, null));
    }

    private NoTourAssignedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root container, and slot 1 is the included layout's binding object.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (RootLayoutBinding) bindings[1]);
        this.container.setTag(null);
        ViewDataBinding binding = noTourView;
        if (binding != null) {
            // Links the child to this binding as its container, so the child's rebind requests go
            // through this binding.
            setContainedBinding(binding);
        }
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (value 2) and then invalidates the child as well, so both report pending
            // until the next pass.
            this.dirtyFlags = (long) 2;
        }
        this.noTourView.invalidateAll();
        requestRebind();
    }

    private boolean onChangeNoTourView(RootLayoutBinding rootLayoutBinding, int i) {
        // Only field id 0 counts. For example, i = 0 turns flags 2 into 3, while any other i
        // leaves the flags unchanged and returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the child's pending bindings in the same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(this.noTourView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included child makes this binding pending too, even when its own
        // flags are 0.
        if (this.noTourView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the included child; changes to any other field index are ignored.
        switch (i) {
            case 0:
                return onChangeNoTourView((RootLayoutBinding) obj, i2);
            default:
                return false;
        }
    }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  public static NoTourAssignedBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoTourAssignedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_store_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
