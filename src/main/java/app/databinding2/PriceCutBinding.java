/*
 * Binds a price layout whose LinearLayout root is slot 0 and whose priceCut and priceWithoutCut
 * TextViews fill slots 1 and 2, passed in that order to PriceBaseBinding. It has no variables or
 * observed fields, so its one dirty bit only records a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PriceCutBinding extends PriceBaseBinding {

    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.priceCut, 1);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.priceWithoutCut, 2);
    }

    public PriceCutBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots and no includes, hence null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private PriceCutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Both slots are TextViews, so swapping 1 and 2 would still compile.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        // All bits are set until invalidateAll below replaces the mask with 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Returns true from construction until the first executeBindings clears the mask.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }
}
