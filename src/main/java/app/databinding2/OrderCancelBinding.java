/*
 * Binds an order-cancel layout: mapBindings fills seven slots, with slot 0 the root ScrollView and
 * 1 to 6 the views in VIEW_IDS, and the constructor passes slots 6, 5, 4 and 0 to ListBaseBinding.
 * With no variables or observed fields, mDirtyFlags only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class OrderCancelBinding extends ListBaseBinding {

    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.line, 1);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.title, 2);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.section, 3);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.rvOrders, 4);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.cancelRecyclerView, 5);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.BtnCancel, 6);
    }

    public OrderCancelBinding(DataBindingComponent bindingComponent, View view) {
        // There are no includes, so null is passed; the 7 covers slots 0 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private OrderCancelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5, cancelRecyclerView, is passed before slot 4, rvOrders; both are RecyclerViews,
        // so swapping them would still compile.
        super(bindingComponent, view, (TextView) bindings[6], (RecyclerView) bindings[5], (RecyclerView) bindings[4], (ScrollView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.scrollView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so every change report is ignored.
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
