/*
 * Binds a fourteen-slot layout of delivery date, credit and plan-days rows, with no included
 * layouts. The static map places each view that has an id in slots 1 to 13, with slot 0 as the
 * root, and the private constructor hands nine of those views to SummaryBinding. dirtyFlags is the
 * only state. invalidateAll() sets it to 1 and requests a rebind, executeBindings() resets it to 0
 * without touching any view, and hasPendingBindings() reports whether it is non-zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DeliveryInfoBindingImpl extends SummaryBinding
{

    // Pending rebind bits; -1 marks everything dirty.
    public long dirtyFlags = -1L;
    /**
     * Maps view ids to their slot in the array mapBindings returns; the slot numbers must stay
     * below the count of 14 passed there.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * Clears all pending bits under the instance lock, the same lock hasPendingBindings() and invalidateAll() use.
     */
    @Override
    protected final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if(dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    /**
     * Replaces the flags with the single bit 1 before calling requestRebind().
     */
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j)
    {
        // Returns false for every change, so no observed field ever sets a dirty bit here.
        return false;
    }

    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.tech.bazaar.shipper.R.id.collectionView, 1);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.collectionNumber, 2);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.deliverDateLayout, 3);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.deliveryDateText, 4);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.deliveryDateValue, 5);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.separator, 6);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.creditLayout, 7);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.creditText, 8);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.creditValue, 9);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.planDaysLayout, 10);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.planDaysText, 11);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.planDaysValue, 12);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.separator2, 13);
    }

    public DeliveryInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count: the root plus the 13 ids in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexes));
    }

    private DeliveryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] aobj) {
        // Passes, in this order, the collection number, the credit text and value, the delivery
        // date text and value, the plan-days layout, text and value, and the root. Slots 1, 3, 6,
        // 7 and 13 are not passed.
        super(bindingComponent, root, ((TextView)aobj[2]), ((TextView)aobj[8]), ((TextView)aobj[9]), ((TextView)aobj[4]), ((TextView)aobj[5]), ((ConstraintLayout)aobj[10]), ((TextView)aobj[11]), ((TextView)aobj[12]), ((ConstraintLayout)aobj[0]));
        // Each cast throws ClassCastException if the inflated view at that slot has another type.
        TextView collectionNumber = (TextView)aobj[2];
        ConstraintLayout collectionView = (ConstraintLayout)aobj[1];
        ConstraintLayout creditLayout= (ConstraintLayout)aobj[7];
        TextView creditText = (TextView)aobj[8];
        TextView creditValue = (TextView)aobj[9];
        ConstraintLayout deliverDateLayout = (ConstraintLayout)aobj[3];
        TextView deliveryDateText = (TextView)aobj[4];
        TextView deliveryDateValue = (TextView)aobj[5];
        ConstraintLayout planDaysLayout = (ConstraintLayout)aobj[10];
        TextView planDaysText = (TextView)aobj[11];
        TextView planDaysValue = (TextView)aobj[12];
        ConstraintLayout footerLayout = (ConstraintLayout)aobj[0];
        View separator = (View)aobj[6];
        View separator2 = (View)aobj[13];
        // Set after super so that every bit is pending when invalidateAll() runs.
        dirtyFlags = -1L;
        // Clears the root's plain tag, the marker mapBindings used to find it.
        footerLayout.setTag(null);
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports success for any variable id without storing or using the value.
    return true;
  }
}
