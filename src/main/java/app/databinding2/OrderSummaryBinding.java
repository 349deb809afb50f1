/*
 * Binds an order summary layout of 35 views. These include two ShimmerRecyclerViews, a bill
 * breakdown of heading and amount TextViews, wallet, coin and credit rows, a wasooli container
 * with price and chevron, and status containers for completed and canceled orders. There are no
 * data variables. The constructor maps the views, passes 23 of them to the base class, stores this
 * binding on the root and schedules a rebind. executeBindings only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;
import com.tech.bazaar.shipper.widget.StickyScrollView;

public final class OrderSummaryBinding extends StoreOrderDetailsBindingBase {

    /**
     * Maps 34 view ids to slots 1 to 34. Slot 0 is the root ConstraintLayout, which has no entry
     * here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Starts at -1 with all bits set, so the binding is pending until the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.sticky, 1);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.orderSummaryRoot, 2);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.collectionSummaryRecyclerView, 3);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.orderSummaryRecyclerView, 4);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.orderItemTitle, 5);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.itemTotalTitle, 6);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.itemQtyTitle, 7);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.contBottomOrderSummary, 8);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.contStatusCompleted, 9);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.shadow1, 10);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.clExpandLayout, 11);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.tvBillHeading, 12);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.tvBillAmount, 13);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.tvServiceFeeHeading, 14);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.tvServiceFeeAmount, 15);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.tvDeliveryFeeHeading, 16);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.tvDeliveryFeeAmount, 17);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.tvSubTotalHeading, 18);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.tvSubTotalAmount, 19);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.tvDifferentialHeading, 20);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.tvDifferentialAmount, 21);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.view1, 22);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.tvWalletHeading, 23);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.coinHeading, 24);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.tvCoin, 25);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.creditHeading, 26);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.tvCreditAmount, 27);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.wasooliCont, 28);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.price, 29);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.chevron, 30);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.contStatusCanceled, 31);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.shadow2, 32);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.tvCancelOrder, 33);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.cancelReason, 34);
    }

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View view) {
        // 35 slots: the root plus the 34 mapped ids. A new id added to the table needs this count
        // raised as well, or its slot index falls outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, null, VIEWS_WITH_IDS));
    }

    private OrderSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base-class arguments come in alphabetical order of their id names, not in slot
        // order, so each one must be matched by slot. For example, the first is bindings[34]
        // (cancelReason), the third is bindings[24] (coinHeading) and the last is bindings[28]
        // (wasooliCont). Every cast throws ClassCastException if the layout's view in that slot
        // has another type.
        super(bindingComponent, view, (TextView) bindings[34], (ConstraintLayout) bindings[11],
                (TextView) bindings[24], (ShimmerRecyclerView) bindings[3], (LinearLayout) bindings[31],
                (LinearLayout) bindings[9], (TextView) bindings[26], (ConstraintLayout) bindings[5],
                (ShimmerRecyclerView) bindings[4], (TextView) bindings[29], (TextView) bindings[13],
                (TextView) bindings[33], (TextView) bindings[25], (TextView) bindings[27], (TextView) bindings[17],
                (TextView) bindings[16], (TextView) bindings[21], (TextView) bindings[15], (TextView) bindings[14],
                (TextView) bindings[19], (TextView) bindings[23], (View) bindings[22], (LinearLayout) bindings[28]);
        ImageView chevron = (ImageView) bindings[30];
        ConstraintLayout contBottomOrderSummary = (ConstraintLayout) bindings[8];
        TextView itemQtyTitle = (TextView) bindings[7];
        TextView itemTotalTitle = (TextView) bindings[6];
        ConstraintLayout orderSummaryRoot = (ConstraintLayout) bindings[2];
        View shadow1 = (View) bindings[10];
        View shadow2 = (View) bindings[32];
        StickyScrollView sticky = (StickyScrollView) bindings[1];
        TextView tvBillHeading = (TextView) bindings[12];
        TextView tvDifferentialHeading = (TextView) bindings[20];
        TextView tvSubTotalHeading = (TextView) bindings[18];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key after the root's plain tag has been
        // cleared, so DataBindingUtil.getBinding on the root returns it.
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because no other dirty bit is ever set in this class.
            this.dirtyFlags = (long) 1;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing the flags to 0 is the whole rebind; no view is changed.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a change is never reported.
        return false;
    }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing the value.
    return true;
  }
}
