/*
 * Concrete binding for fragment_store_item_list. The static map gives each of seventeen view ids a
 * slot from 1 to 17, the public constructor lets ViewDataBinding.mapBindings walk the inflated
 * tree into an 18-slot array, and the private constructor hands seven of those slots to
 * RecyclerListBindingBase. The binding declares no variables and observes nothing, so dirtyFlags
 * only moves between the pending value set by invalidateAll and the zero set by executeBindings.
 * The constructor ends by storing the binding on its root and calling invalidateAll, so the
 * binding can be found from its root view and its first rebind is scheduled.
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

public final class DropOrderBinding2 extends RecyclerListBindingBase {

    // view id -> index in the bindings array
    public static final SparseIntArray indexByViewId;

    /**
     * Starts at -1, with all 64 bits set, so hasPendingBindings is already true before the
     * constructor calls invalidateAll. The methods here read and write it only inside synchronized
     * (this).
     */
    public long dirtyFlags = -1L;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(com.tech.bazaar.shipper.R.id.sticky, 1);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.confirmDropRoot, 2);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.testView, 3);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.orderNumber, 4);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.orderChannel, 5);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.agentDetailLayout, 6);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.agentName, 7);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.agentNumber, 8);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.imageViewCall, 9);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.dropOrderRecyclerView, 10);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.view, 11);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.itemTotalTitle, 12);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.itemQtyTitle, 13);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.bottomContainer, 14);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.shadow, 15);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.totalAmountView, 16);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.price, 17);
    }


    public DropOrderBinding2(DataBindingComponent bindingComponent, View root) {
        // The size 18 must be the highest slot in indexByViewId plus one. Slot 0 is not in the map
        // and holds the root ConstraintLayout.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 18, null, indexByViewId));
    }

    private DropOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots come from the map above: agentDetailLayout is slot 6 and goes first, and price
        // is slot 17 and goes last. Renumbering the map without updating these indices would pass
        // the wrong views or fail a cast.
        super(bindingComponent, root, (ConstraintLayout) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (ShimmerRecyclerView) bindings[10], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[17]);
        ((ConstraintLayout) bindings[0]).setTag(null);
       ImageView imageViewCall = (ImageView) bindings[9];
        TextView itemQtyTitle = (TextView) bindings[13];
        TextView itemTotalTitle = (TextView) bindings[12];
        ConstraintLayout bottomContainer = (ConstraintLayout) bindings[14];
        ConstraintLayout confirmDropRoot = (ConstraintLayout) bindings[2];
        View shadow = (View) bindings[15];
        StickyScrollView sticky = (StickyScrollView) bindings[1];
       LinearLayout testView = (LinearLayout) bindings[3];
        LinearLayout totalAmountView = (LinearLayout) bindings[16];
        ConstraintLayout viewSection = (ConstraintLayout) bindings[11];
        // Storing the binding under the dataBinding key lets DataBindingUtil return this instance
        // from the root view. The root's plain tag was cleared just before, so this keyed tag is
        // the only one the constructor leaves on it.
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        // This runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Marks bit 0 dirty under the lock, then asks ViewDataBinding to schedule a pass that ends in
     * executeBindings. The flag is set first, so hasPendingBindings already reports true when the
     * request is made.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true exactly when dirtyFlags is non-zero, for example from construction (value 1)
     * until executeBindings resets it to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered, so no change ever calls for a rebind and false is
     * returned for every id.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * With no variables or expressions to apply, the pass only clears the dirty bits, and
     * hasPendingBindings stays false until the next invalidateAll.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

  /**
   * Reports every variable id as accepted by returning true but stores nothing, so setting a
   * variable has no effect on the views.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * Same as the three-argument form, with no parent and no attachment.
   */
  public static DropOrderBinding2 inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding is whatever the default component's mapper creates for
   * fragment_store_item_list, cast to this class. When attachToRoot is true, the inflated tree is
   * added to root.
   */
  public static DropOrderBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_store_item_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
