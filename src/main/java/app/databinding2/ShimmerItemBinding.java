/*
 * Binds one item row that a ShimmerFrameLayout wraps. The row has product image, picked-check
 * image, title, subtitle, quantity and description views inside a ConstraintLayout root, with no
 * data variables. The constructor maps nine slots and hands seven views, root included, to the
 * base class. A rebind only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerItemBinding extends ItemSummaryBinding {

    /**
     * Ids map to slots 1 to 8; slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;


    static {
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.shimmerViewContainer, 1);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.productImage, 2);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.space, 3);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.pickedCheckImage, 4);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.itemTitle, 5);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.itemSubTitle, 6);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.quantity, 7);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.description, 8);
    }

    public ShimmerItemBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEWS_WITH_IDS));
    }

    private ShimmerItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base-class arguments by slot: 8 description, 6 itemSubTitle, 5 itemTitle, 4
        // pickedCheckImage, 0 root, 2 productImage, 7 quantity. Slots 1 and 3, the shimmer frame
        // and the Space, are not among them. A view of another type in any slot makes its cast
        // throw ClassCastException.
        super(bindingComponent, view, (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5],
                (ImageView) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[2],
                (TextView) bindings[7]);
        ShimmerFrameLayout shimmerFrameLayout = ((ShimmerFrameLayout) bindings[1]);
        Space space = ((Space) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        // Leaves the binding pending until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = (long) 1;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = (long) 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the starting -1, means pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
