/*
 * Binds the spot-order screen: a NestedScrollView root holds two ShimmerRecyclerView lists, spot
 * items and available items, each with a title and an empty-state container. The constructor
 * passes the two empty containers and the two lists to TwoListsBinding, and the static inflate
 * helpers build the binding from fragment_spot_order. There are no variables, so passes only clear
 * dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

public final class SpotItemsBinding extends TwoListsBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Pending-rebind bits, guarded by this object's lock; nonzero means a pass is due.
     */
    public long dirtyFlags;

    static {
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.rootLayout, 1);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.titleSpotItems, 2);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.rvSpotItems, 3);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.contEmptySpotItems, 4);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.view2, 5);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.titleAvailableItems, 6);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.rvAvailableItems, 7);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.contEmptyAvailableItems, 8);
    }

    public SpotItemsBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the NestedScrollView root at 0 and ids 1 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_INDEXES));
    }

    private SpotItemsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Available items come before spot items: the empty containers from slots 8 then 4, then
        // the lists from slots 7 then 3.
        super(bindingComponent, view, (LinearLayout) bindings[8], (LinearLayout) bindings[4],
                (ShimmerRecyclerView) bindings[7], (ShimmerRecyclerView) bindings[3]);
        // All bits are set first; invalidateAll below replaces them with 1.
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tags the root so this binding can be looked up from the view later.
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing under the lock ends the pending state.
            this.dirtyFlags = 0L;
        }
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  public static SpotItemsBinding inflate(android.view.LayoutInflater inflater) {
    // Detached inflation: the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  public static SpotItemsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_spot_order, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
