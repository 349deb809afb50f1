/*
 * Binds an order details layout with eleven slots: slot 0 is the root FrameLayout, slot 1 is a
 * ConstraintLayout holding the included view_shop_details at slot 2, and 3 to 10 are the views in
 * VIEW_IDS, of which only 9 and 10 reach ShimmerListBaseBinding. The included binding is kept as
 * contShopDetails, and invalidateAll, hasPendingBindings and executeBindings all cascade to it.
 * mDirtyFlags is a bit mask guarded by this, where 1 marks a change reported by the include and 2
 * a full invalidation. No variables are stored, so a rebind only clears the mask and runs the
 * include's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

public final class StoreOrderDetailsBinding extends ShimmerListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES = includedLayouts;
        // The include sits in slot 1, and its binding goes to slot 2.
        includedLayouts.setIncludes(1, new String[]{"view_shop_details"}, new int[]{2}, new int[]{com.tech.bazaar.shipper.R.layout.view_shop_details});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.mainLayout, 3);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.sticky, 4);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.view, 5);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.itemDetailsTitle, 6);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.miqdaarTitle, 7);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.returnTitle, 8);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.orderRecyclerView, 9);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.storeOrderDetailsGroup, 10);
    }

    public StoreOrderDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // The 11 must match IncludedLayouts(11) and cover slot 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private StoreOrderDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A view of a different type at any of these slots fails here with ClassCastException.
        super(bindingComponent, view, (MapDetailsBinding) bindings[2], (ShimmerRecyclerView) bindings[9], (ConstraintLayout) bindings[1], (Group) bindings[10]);
        // All bits are set until invalidateAll replaces the mask with 2.
        this.mDirtyFlags = -1L;
        MapDetailsBinding mapScreenBinding = this.contShopDetails;
        if (mapScreenBinding != null) {
            // Links the included binding back to this one.
            setContainedBinding(mapScreenBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        // Must follow the super call, which assigns the contShopDetails this uses.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.contShopDetails);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own mask clear, only the include can still be pending.
        return this.contShopDetails.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.contShopDetails.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the only observed field, and it is treated as contShopDetails.
        if (i != 0) {
            return false;
        }
        return onChangeIncludedContent((MapDetailsBinding) obj, i2);
    }

    private boolean onChangeIncludedContent(MapDetailsBinding mapScreenBinding, int i) {
        // Only property id 0 marks bit 1; other ids leave the mask unchanged and return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted without storing anything.
    return true;
  }
}
