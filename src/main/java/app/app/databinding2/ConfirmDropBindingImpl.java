/*
 * Binds a layout whose root is a StickyScrollView to the StickyListBinding base. The public
 * constructor has mapBindings collect 14 views into an array using the id table. The private
 * constructor then passes seven of those views up and tags the root with this binding. No
 * variables or observed fields exist, so the flag methods only track whether a rebind is pending:
 * invalidateAll sets a flag and schedules a rebind, and executeBindings clears it without touching
 * any view.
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

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;
import com.tech.bazaar.shipper.widget.StickyScrollView;

public final class ConfirmDropBindingImpl extends StickyListBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so ids
     * start at 1, and 13 entries plus the root give the count 14 passed below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set so hasPendingBindings is true from construction until the first
     * executeBindings; reads and writes are guarded by this.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.confirmDropRoot, 1);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.contCard, 2);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.contImageTitle, 3);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.quantityThumbnailImage, 4);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.returnStatus, 5);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.productTitle, 6);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.contQuantites, 7);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.reportedReturns, 8);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.returnApp, 9);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.recyclerView, 10);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.view, 11);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.itemTotalTitle, 12);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.itemTitle, 13);
    }

    public ConfirmDropBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private ConfirmDropBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order: productTitle from slot 6
        // comes first and the scroll root from slot 0 comes last. If the layout puts a different
        // view type at one of these ids, the cast throws ClassCastException.
        super(bindingComponent, view, (TextView) bindings[6], (ImageView) bindings[4],
                (ShimmerRecyclerView) bindings[10], (TextView) bindings[8], (TextView) bindings[9],
                (ImageView) bindings[5], (StickyScrollView) bindings[0]);
        ConstraintLayout confirmDropRoot = (ConstraintLayout) bindings[1];
        LinearLayout contCard = (LinearLayout) bindings[2];
        ConstraintLayout contImageTitle = (ConstraintLayout) bindings[3];
        LinearLayout contQuantities = (LinearLayout) bindings[7];
        TextView itemTitle = (TextView) bindings[13];
        TextView itemTotalTitle = (TextView) bindings[12];
        ConstraintLayout divider = (ConstraintLayout) bindings[11];
        // The root (slot 0) is handed to the superclass constructor, so its tag can only be
        // cleared after super returns.
        ((StickyScrollView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because this layout observes none, so no field change can
        // schedule a rebind.
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
