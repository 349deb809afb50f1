/*
 * Binds the shop detail layout: a map inside a container, distance, shop name, phone and address
 * rows, extra address info, an order text and a shimmer list of orders and collections.
 * mapBindings fills thirteen slots, the constructor passes the views on to MapDetailsBinding, and
 * invalidateAll schedules a pass. Nothing is observed or bound, so executeBindings only resets the
 * pending bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

public final class OrderDetailBinding extends MapDetailsBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Pending-rebind bits, guarded by this object's lock; nonzero means a pass is due.
     */
    public long dirtyFlags;

    static {
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.mapContainer, 1);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.map, 2);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.txtDistance, 3);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.shopName, 4);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.contPhone, 5);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.shopPhoneNumber, 6);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.contLocation, 7);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.shopAddress, 8);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.contAddressInfo, 9);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.addressInfo, 10);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.orderDetailText, 11);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.orderAndCollectionRecyclerView, 12);
    }

    public OrderDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots: 0 for the root LinearLayout and 1 to 12 from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEW_INDEXES));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are not in slot order: the address-info text from slot 10 comes first and the
        // distance text from slot 3 last, with the map view from slot 2 and its container from
        // slot 1.
        super(bindingComponent, view, (TextView) bindings[10], (LinearLayout) bindings[9], (LinearLayout) bindings[7],
                (LinearLayout) bindings[5], (MapView) bindings[2], (ConstraintLayout) bindings[1],
                (ShimmerRecyclerView) bindings[12], (TextView) bindings[8], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[3]);
        // All bits are set first; invalidateAll below replaces them with 1.
        this.dirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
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
            // Nothing to bind; clearing under the lock ends the pending state that
            // hasPendingBindings reports.
            this.dirtyFlags = 0L;
        }
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }
}
