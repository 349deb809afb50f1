/*
 * Binds a layout whose root is a StickyScrollView holding a ShimmerRecyclerView, with no data
 * variables. The constructor maps views into slots, stores this binding on the root and marks it
 * dirty. executeBindings only clears the flag, so a rebind changes no view. dirtyFlags is the
 * state that hasPendingBindings reads, and every write to it happens under the object lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;
import com.tech.bazaar.shipper.widget.StickyScrollView;

public final class DropOrderBinding extends RecyclerScrollBindingBase {

    /**
     * Maps layout view ids to binding slots 1 to 5. Slot 0 is not in the table because it takes
     * the root view.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Starts as -1 (all bits set), so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;


    static {
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.confirmDropRoot, 1);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.dropOrderRecyclerView, 2);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.view, 3);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.itemTotalTitle, 4);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.itemQtyTitle, 5);
    }

    public DropOrderBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root plus the five ids above. Adding an id to the table without raising
        // this count would put its slot outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    private DropOrderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes recyclerView and the root in slot 0 becomes scrollView. Each cast throws
        // ClassCastException if the layout puts another view type in that slot.
        super(bindingComponent, view, (ShimmerRecyclerView) bindings[2], (StickyScrollView) bindings[0]);
        ConstraintLayout constraintLayout = ((ConstraintLayout) bindings[1]);
        TextView textView = ((TextView) bindings[5]);
        TextView textView2 = ((TextView) bindings[4]);
        ConstraintLayout constraintLayout2 = ((ConstraintLayout) bindings[3]);
        // Clears the root's plain tag. The binding itself is then stored under the dataBinding
        // key, so DataBindingUtil.getBinding on the root returns it.
        this.scrollView.setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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

  public static DropOrderBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DropOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_order_verify, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
