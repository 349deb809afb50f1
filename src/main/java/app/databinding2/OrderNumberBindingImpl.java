/*
 * Binds a layout made of a root ConstraintLayout (slot 0) and one id'd order number text (slot 1),
 * passing both to SimpleTextBinding. It then clears the root tag, stores itself on the root view
 * and marks itself dirty. With no variables or observed fields, a rebind only resets dirtyFlags to
 * 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OrderNumberBindingImpl extends SimpleTextBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Only orderNumber needs an entry here; slot 0 is the root, which is why mapBindings is
        // asked for 2 slots.
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.orderNumber, 1);
    }

    public OrderNumberBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private OrderNumberBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ConstraintLayout) views[0], (TextView) views[1]);
        // rootLayout is slot 0, the same view passed in as view, so its plain tag is cleared while
        // the keyed tag set next is kept.
        this.rootLayout.setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // Set to 1, not -1; hasPendingBindings() stays true from here until executeBindings() clears it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
