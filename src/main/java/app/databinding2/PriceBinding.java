/*
 * Binds the differential price row, a LinearLayout root holding a cut price and an uncut price
 * TextView. The id table puts priceWithoutCut at 1 and priceCut at 2, and the constructor passes
 * slot 2 before slot 1 to ViewDifferentialPricesBinding. There are no variables, so passes only
 * clear the pending bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PriceBinding extends ViewDifferentialPricesBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.priceWithoutCut, 1);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.priceCut, 2);
    }

    public PriceBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0 and the two prices.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_INDEXES));
    }

    private PriceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 holds priceCut and slot 1 priceWithoutCut.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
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
