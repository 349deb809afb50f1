/*
 * Binds a six-slot order-number row. Slot 0 is the LinearLayout root, and slots 1 to 5 hold the
 * icon, the list container and the tour-type, order-number and invalid-order text views. There are
 * no included layouts, and onFieldChange ignores every change. dirtyFlags is the only state:
 * invalidateAll() sets it to 1, executeBindings() clears it without any view updates, and
 * hasPendingBindings() tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OrderNumberItemBindingImpl extends OrderNumberItemBinding
{

    /**
     * Id-to-slot map for mapBindings; slots 1 to 5 fit the count of 6 passed there.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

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
            // Reads the flags under the same lock that executeBindings() and invalidateAll() use.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Overwrites pending bits with 1 before calling requestRebind().
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j)
    {
        // Returns false for every change, so no field change ever marks this binding dirty.
        return false;
    }

    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.tech.bazaar.shipper.R.id.icon, 1);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.contOrderNumberList, 2);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.tourType, 3);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.orderNumberListItem, 4);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.invalidOrder, 5);
    }

    public OrderNumberItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private OrderNumberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] aobj) {
        // Argument order follows the OrderNumberItemBinding constructor: root, list, icon, invalid
        // order (slot 5), order number (slot 4), then tour type (slot 3).
        super(bindingComponent, root, ((LinearLayout)aobj[0]), ((LinearLayout)aobj[2]), ((ImageView)aobj[1]), ((TextView)aobj[5]), ((TextView)aobj[4]), ((TextView)aobj[3]));
        LinearLayout rootLayout = (LinearLayout)aobj[0];
        LinearLayout orderNumberList = (LinearLayout)aobj[2];
        ImageView icon = (ImageView)aobj[1];
        TextView invalidOrder = (TextView)aobj[5];
        TextView orderNumberListItem = (TextView)aobj[4];
        TextView tourType = (TextView)aobj[3];
        // orderNumberListItem becomes orderNumberText and tourType becomes tourTypeText in the
        // base.
        // Marks every bit pending before invalidateAll().
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        // Registers this binding on the root under R.id.dataBinding for later lookup from the
        // view.
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports success for any variable id without storing the value.
    return true;
  }
}
