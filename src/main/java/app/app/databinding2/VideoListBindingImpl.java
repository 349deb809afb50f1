/*
 * Binds a layout with a ComposeView inside a ConstraintLayout container and an included
 * view_empty_list. The include's binding arrives as a PriceRowBinding in slot 1 and is kept as
 * emptyList. The constructor links that include so its rebinds are routed through this binding.
 * Each flag method also acts on emptyList: invalidation, the pending check and executeBindings all
 * reach it alongside this binding's own flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class VideoListBindingImpl extends RiderDetailBinding {
    /**
     * Four slots: the root, the include, contVideoList and videoList.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"view_empty_list"};
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{com.tech.bazaar.shipper.R.layout.view_empty_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.contVideoList, 2);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.videoList, 3);
    }

    public VideoListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private VideoListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The container from slot 2 comes first, then the include, then the ComposeView from slot
        // 3.
        super(bindingComponent, view, (ConstraintLayout) bindings[2], (PriceRowBinding) bindings[1],
                (ComposeView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding binding = emptyList;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The include is brought up to date in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(emptyList);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation, while onFieldChange uses bit 1 for changes from the
            // include.
            mDirtyFlags = 2L;
        }
        emptyList.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        PriceRowBinding emptyListBinding = (PriceRowBinding) object;
        // A change to fieldId 0 on field 0 sets bit 1 and returns true. Any other field or fieldId
        // returns false, which tells the library not to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
