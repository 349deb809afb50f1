/*
 * Binds a summary layout of three rows, basket discount, additional discount and total bill,
 * passing the row containers and value TextViews to InfoRowsBinding. mapBindings fills an
 * eight-slot array, slot 0 for the root and slots 1 to 7 from the id table. No variables are
 * bound, so invalidateAll sets the single bit 1 and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DiscountBinding extends InfoRowsBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Pending-rebind bits, guarded by this object's lock; nonzero means a pass is due.
     */
    public long dirtyFlags;

    static {
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.contBasketDiscount, 1);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.basketDiscount, 2);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.contAdditionalDiscount, 3);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.additionDiscount, 4);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.contTotalBill, 5);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.textView2, 6);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.totalPrice, 7);
    }

    public DiscountBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root at 0 plus the seven ids listed in the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_INDEXES));
    }

    private DiscountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the id table: slots 1 and 3 are the discount row containers, 2 and 4 their
        // amounts, 7 the total price and 0 the root.
        super(bindingComponent, view, (TextView) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[3],
                (LinearLayout) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[7]);
        // All bits are set first; invalidateAll below replaces them with 1.
        this.dirtyFlags = -1L;

        this.thirdRow.setTag(null);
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
}
