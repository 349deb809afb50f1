/*
 * Binds a product row whose LinearLayout in slot 1 includes view_differential_prices. That
 * include's binding lands in slot 2 and is passed to DiscountItemBinding as itemCutContainer. The
 * constructor links the child binding to this one, and the flag methods cover both: invalidateAll
 * and hasPendingBindings also reach the child, and executeBindings runs the child's bindings after
 * clearing its own flags. A change reported by the child sets bit 1.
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

public final class ProductItemBindingImpl extends DiscountItemBinding {
    /**
     * Sized 10 to match the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"view_differential_prices"};
        // Index 1 is the view that holds the include, and slot 2 receives the included binding
        // rather than a view.
        sIncludes.setIncludes(1, layouts, new int[]{2}, new int[]{com.tech.bazaar.shipper.R.layout.view_differential_prices});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.shimmerViewContainer, 3);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.productImage, 4);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.itemTitle, 5);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.itemQty, 6);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.categoryDiscountBar, 7);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.categoryDiscountHeader, 8);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.returnText, 9);
    }

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // This superclass takes the root view first and the component last; the
        // categoryDiscountBar view from slot 7 goes in typed as a plain View.
        super(view, (View) bindings[7], (ImageView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[8],
                (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[9],
                (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[3],
                (ViewDifferentialPricesBinding) bindings[2], bindingComponent);
        ViewDataBinding binding = itemCutContainer;
        if (binding != null) {
            // Makes the included binding forward its rebind requests through this binding, so one
            // pass of the parent covers it.
            setContainedBinding(binding);
        }
        mainView.setTag(null);
        itemLayout.setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(itemCutContainer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (itemCutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 while onFieldChange sets 1, so the two causes stay distinct bits; either one
            // makes hasPendingBindings true.
            mDirtyFlags = 2L;
        }
        itemCutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ViewDifferentialPricesBinding pricesBinding = (ViewDifferentialPricesBinding) object;
        // fieldId 0 is the all-fields id, so only a whole-binding change from the child marks bit
        // 1; any other fieldId returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
