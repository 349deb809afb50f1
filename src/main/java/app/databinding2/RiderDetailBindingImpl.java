/*
 * Wires the rider detail layout into ComposeContainerBinding, with the included
 * view_live_rider_metrics layout as a nested binding. mapBindings fills eight slots. The
 * constructor casts them into the superclass, adopts the nested binding, tags the root
 * NestedScrollView and starts a full rebind. Bit 2 of mDirtyFlags marks a full rebind and bit 1 a
 * change reported by the nested binding; each lifecycle method handles its own flags, then
 * forwards to statsLayout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public final class RiderDetailBindingImpl extends ComposeContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sErrorIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits in the ConstraintLayout of slot 1, and its binding fills slot 2.
        sErrorIncludes = new ViewDataBinding.IncludedLayouts(8);
        sErrorIncludes.setIncludes(
                1,
                new String[]{"view_live_rider_metrics"},
                new int[]{2},
                new int[]{com.tech.bazaar.shipper.R.layout.view_live_rider_metrics}
        );

        // Ids start at 3 because slots 0 to 2 are the root, the ConstraintLayout and the included
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.riderDetail, 3);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.shadow1, 4);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.heading, 5);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.shadow2, 6);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.profileAction, 7);
    }

    public long mDirtyFlags = -1L;

    public RiderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 8, sErrorIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private RiderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, profileAction, is passed before slot 3, riderDetail, so both ComposeViews rely
        // on the superclass parameter order.
        super(bindingComponent, root,
                (StatsLayoutBinding) bindings[2],
                (ConstraintLayout) bindings[1],
                (ComposeView) bindings[7],
                (ComposeView) bindings[3]);

        // Registers this binding as the container of statsLayout, so the nested binding's rebind
        // requests go through this one.
        if (statsLayout != null) {
            setContainedBinding(statsLayout);
        }

        ((ConstraintLayout) bindings[1]).setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null); // root
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Marks the nested layout for a full rebind too.
        statsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are checked first; with them clear, this still reports pending work while
        // statsLayout has any.
        if (statsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeStatsLayout((StatsLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatsLayout(StatsLayoutBinding binding, int fieldId) {
        // Field id 0 is a change to the whole nested binding and sets bit 1; for example, 2
        // becomes 3 right after construction. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        // Only the nested binding's pending work runs; this binding writes no views itself.
        executeBindingsOn(statsLayout);
    }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
