/*
 * Concrete binding for a discount price row that nests the view_discount_prices layout as
 * discountPrices. Construction maps nine views, hands them to the superclass, links the nested
 * binding as contained, tags the root and marks everything dirty. Each state call also forwards to
 * the nested binding: invalidateAll() invalidates it and executeBindings() runs it.
 * hasPendingBindings() asks it once this binding has nothing pending.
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

public final class DiscountPricesBinding extends ItemDiscountPricesBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // The include sits inside slot 1, the LinearLayout passed as priceContainer, and its binding
    // lands in slot 2; the size of 9 matches the count given to mapBindings().
    sIncludes.setIncludes(1, new String[] {"view_discount_prices"}, new int[] {2}, new int[] {com.tech.bazaar.shipper.R.layout.view_discount_prices});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.shimmerViewContainer, 3);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.productImage, 4);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.categoryDiscountBar, 5);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.categoryDiscountHeader, 6);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.itemTitle, 7);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.itemQty, 8);
  }

  public DiscountPricesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the superclass.
  private DiscountPricesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 is the root ConstraintLayout, 1 is priceContainer, 2 is the nested binding,
    // and 3 to 8 are the views keyed in sViewsWithIds.
    super(bindingComponent, root, (View) bindings[5], (TextView) bindings[6],
        (ConstraintLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[7],
        (PriceBaseBinding) bindings[2], (LinearLayout) bindings[1], (ImageView) bindings[4],
        (ShimmerFrameLayout) bindings[3]);
    // this.root is the ConstraintLayout field from slot 0, not the root parameter, which gets the
    // binding tag a few lines below.
    this.root.setTag(null);
    ViewDataBinding pricesBinding = discountPrices;
    if (pricesBinding != null) {
        setContainedBinding(pricesBinding);
    }
    this.priceContainer.setTag(null);
    root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    executeBindingsOn(discountPrices);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (discountPrices.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    discountPrices.invalidateAll();
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0 is handled and other ids report no change; fieldId 0 sets bit 1L, so
    // after invalidateAll() the flags become 3L until executeBindings() clears them.
    if (localFieldId != 0) {
      return false;
    }
    PriceBaseBinding changedDiscountPrices = (PriceBaseBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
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
