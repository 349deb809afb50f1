/*
 * Binds the billing details layout: the constructor finds the root and seventeen child views and
 * passes them to the base class, and no values are ever bound into them. dirtyFlags, guarded by
 * the instance lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings when the scheduled rebind runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

public final class BillingDetailsBinding extends OrderInfoBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root and
     * is not listed.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.clCollectionCollapse, 1);
        VIEW_IDS.put(R.id.tvOrderNumber, 2);
        VIEW_IDS.put(R.id.tvTotal, 3);
        VIEW_IDS.put(R.id.ivBillingDetailsToggle, 4);
        VIEW_IDS.put(R.id.clExpandLayout, 5);
        VIEW_IDS.put(R.id.tvDateHeading, 6);
        VIEW_IDS.put(R.id.tvDeliveryDate, 7);
        VIEW_IDS.put(R.id.view1, 8);
        VIEW_IDS.put(R.id.tvCollectionHeading, 9);
        VIEW_IDS.put(R.id.amount_Heading, 10);
        VIEW_IDS.put(R.id.tvCreditAmount, 11);
        VIEW_IDS.put(R.id.creditDetailsLayout, 12);
        VIEW_IDS.put(R.id.daysHeading, 13);
        VIEW_IDS.put(R.id.tvFee, 14);
        VIEW_IDS.put(R.id.view, 15);
        VIEW_IDS.put(R.id.totalHeading, 16);
        VIEW_IDS.put(R.id.tvTotalAmount, 17);
    }

    public long dirtyFlags;

    public BillingDetailsBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 18 is the highest slot, 17, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, VIEW_IDS));
    }

    // The views are mapped once and then handed to the base class.
    private BillingDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots are passed in the order of the base class's parameters, so bindings[10] comes
        // first. A cast that does not match the layout's view throws ClassCastException.
        super(dataBindingComponent, view, (TextView) bindings[10], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[12], (TextView) bindings[13], (ImageView) bindings[4], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[17]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is stored under the dataBinding key tag, which is separate from the plain
        // tag cleared just above, so the view leads back to this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Nothing is bound, so clearing the flag under the lock is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing here marks the binding dirty.
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
