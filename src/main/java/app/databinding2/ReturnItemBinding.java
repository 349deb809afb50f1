/*
 * Concrete ShimmerRowLayoutBinding for a return-item row inside a shimmer container. mapBindings
 * fills a 9-slot array from viewIndexMap, and the private constructor passes seven id-mapped views
 * plus the root to the superclass. It then clears rootLayout's tag, registers itself on the root
 * and marks itself dirty. With no variables, executeBindings only resets dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.shipper.R;

public final class ReturnItemBinding extends ShimmerRowLayoutBinding {

  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.shimmerViewContainer, 1);
    viewIndexMap.put(R.id.productImage, 2);
    viewIndexMap.put(R.id.returnStatus, 3);
    viewIndexMap.put(R.id.textLayout, 4);
    viewIndexMap.put(R.id.itemTitle, 5);
    viewIndexMap.put(R.id.returnText, 6);
    viewIndexMap.put(R.id.reportedReturns, 7);
    viewIndexMap.put(R.id.riderReturns, 8);
  }

  public ReturnItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 9 slots, the root at 0 and ids at 1 to 8; for example, shimmerViewContainer at
    // slot 1 arrives as the last superclass argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexMap));
  }

  private ReturnItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root ConstraintLayout in slot 0 is the second argument, not the first, because the order
    // follows the superclass constructor.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        );
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

  @Override
  protected void executeBindings() {
        // Clearing under the lock pairs with the locked read in hasPendingBindings.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
