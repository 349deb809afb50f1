/*
 * Binds a discount price layout: mapBindings walks the view tree once into ten slots, the
 * constructor hands them to DiscountBaseBinding, and the included view_differential_prices binding
 * becomes priceBinding. No variables are kept, so executeBindings only clears the dirty flags and
 * then runs priceBinding's pending bindings. mDirtyFlags is a bit mask guarded by this, where 1
 * marks a change reported by priceBinding and 2 a full invalidation. invalidateAll,
 * hasPendingBindings and executeBindings all cascade to priceBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Ten slots: 0 is the root ConstraintLayout, 1 a LinearLayout, 2 the included ViewDifferentialPricesBinding, and
 * 3 to 9 the views in VIEW_IDS.
 */
public final class DifferentialPricesBinding extends DiscountBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES = includedLayouts;
        // Slot 1 holds one include, view_differential_prices, whose binding is stored at slot 2.
        includedLayouts.setIncludes(1, new String[]{"view_differential_prices"}, new int[]{2}, new int[]{com.tech.bazaar.shipper.R.layout.view_differential_prices});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // These views have ids but no expressions; mapBindings uses this table to put each one in
        // its slot.
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.categoryDiscountBar, 3);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.categoryDiscountHeader, 4);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.shimmerViewContainer, 5);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.productImage, 6);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.itemTitle, 7);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.returnItem, 8);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.itemQty, 9);
    }

    public DifferentialPricesBinding(DataBindingComponent bindingComponent, View view) {
        // The 10 must match IncludedLayouts(10) and cover the highest slot, 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private DifferentialPricesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, so a view of another type in
        // the layout fails here with ClassCastException.
        super(view, (View) bindings[3], (ImageView) bindings[6], (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[8], (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[5], (ViewDifferentialPricesBinding) bindings[2], bindingComponent);
        // All bits are set until invalidateAll below replaces the mask with 2.
        this.mDirtyFlags = -1L;
        ViewDifferentialPricesBinding pricesBinding = this.priceBinding;
        if (pricesBinding != null) {
            // Links the included binding back to this one.
            setContainedBinding(pricesBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.discountContainer.setTag(null);
        // Storing this on the root lets DataBindingUtil.getBinding find the binding from the view.
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.priceBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own mask clear, pending work can come only from the included binding.
        return this.priceBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.priceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the only one handled, and onChangePriceBinding treats it as priceBinding.
        if (i != 0) {
            return false;
        }
        return onChangePriceBinding((ViewDifferentialPricesBinding) obj, i2);
    }

    private boolean onChangePriceBinding(ViewDifferentialPricesBinding pricesBinding, int i) {
        // Only property id 0 marks bit 1; any other id returns false and leaves the mask
        // unchanged.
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
    // Any variable id is reported as accepted, but nothing is stored.
    return true;
  }
}
