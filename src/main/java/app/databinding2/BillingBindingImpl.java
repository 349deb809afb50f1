/*
 * Wraps the billing layout's root, handshake view and two shimmer recycler views for
 * HandshakeListBinding. The public constructor has ViewDataBinding.mapBindings fill four slots
 * from the root. The private one casts those slots into the superclass, tags the root and calls
 * invalidateAll. mDirtyFlags only records whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it without writing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;
import com.tech.bazaar.shipper.widget.HandshakeView;

public final class BillingBindingImpl extends HandshakeListBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so these
     * ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.handShakeView, 1);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.rvOrderBilling, 2);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.rvCollectionBilling, 3);
    }

    public long mDirtyFlags = -1L;

    public BillingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private BillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 1, 3, 2, so rvCollectionBilling is passed before
        // rvOrderBilling.
        super(
                bindingComponent,
                root,
                (HandshakeView) bindings[1],             /* handShakeView */
                (ShimmerRecyclerView) bindings[3],       /* rvCollectionBilling */
                (ShimmerRecyclerView) bindings[2]        /* rvOrderBilling */
        );

        ((ConstraintLayout) bindings[0]).setTag(null); // root
        // Lets a later lookup of the root by the dataBinding tag return this instance.
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and returns true without storing anything.
    return true;
  }
}
