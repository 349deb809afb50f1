/*
 * Binds a card layout wrapped in a ShimmerFrameLayout and passes the image, the title, price and
 * description texts, and the root to the base class. No data is bound, so the rebind cycle only
 * moves dirtyFlags between 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tech.bazaar.shipper.R;

public final class ShimmerProductBinding extends ShimmerCardBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 5 follow this order and slot 0 is the root, which gives the count of 6 passed
        // to mapBindings.
        VIEW_IDS.put(R.id.shimmerViewContainer, 1);
        VIEW_IDS.put(R.id.productImage, 2);
        VIEW_IDS.put(R.id.itemTitle, 3);
        VIEW_IDS.put(R.id.price, 4);
        VIEW_IDS.put(R.id.description, 5);
    }

    public long dirtyFlags;

    public ShimmerProductBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    // The views are mapped once and then handed to the base class.
    private ShimmerProductBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The arguments follow the base class's parameters, from bindings[5] down to bindings[0].
        // A mismatched cast throws ClassCastException.
        super(dataBindingComponent, view, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[2], (ShimmerFrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is kept under the dataBinding key tag, which is separate from the plain tag
        // just cleared.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the constructor's -1, so a new binding always starts at 1 and pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so only invalidateAll makes the binding dirty.
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
