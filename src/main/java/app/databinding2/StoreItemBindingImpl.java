/*
 * Binds a nine-slot store row. It holds a ConstraintLayout root and views for a shop image, store
 * name, synced icon, description, dropship icon and payment text, plus two LinearLayout
 * containers. Seven of the slots are passed to ItemRowBinding. There are no included layouts, and
 * onFieldChange ignores every change. dirtyFlags is the only state: invalidateAll() sets it to 1
 * and requests a rebind, executeBindings() clears it without updating views, and
 * hasPendingBindings() reports whether it is non-zero.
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

public final class StoreItemBindingImpl extends ItemRowBinding
{

    /**
     * Id-to-slot map for mapBindings; slots 1 to 8 fit the count of 9 passed there.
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
            // Reads the flags under the same lock that executeBindings() and invalidateAll() write them under.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Overwrites any pending bits with 1 before calling requestRebind().
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j)
    {
        // Returns false for every change, so no field change ever sets a dirty bit.
        return false;
    }

    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.tech.bazaar.shipper.R.id.shopImage, 1);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.storeName, 2);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.contDescription, 3);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.synced, 4);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.description, 5);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.contPayment, 6);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.dropship, 7);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.payment, 8);
    }

    public StoreItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0 plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }

    private StoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] aobj) {
        // Passes slots 5, 7, 8, 1, 0, 2 and 4: the description, dropship, payment, shop image,
        // root, store name and synced views.
        super(bindingComponent, root, ((TextView)aobj[5]), ((ImageView)aobj[7]), ((TextView)aobj[8]), ((ImageView)aobj[1]), ((ConstraintLayout)aobj[0]), ((TextView)aobj[2]), ((ImageView)aobj[4]));
        // Each cast throws ClassCastException if the view at that slot has another type.
        LinearLayout contDescription = (LinearLayout)aobj[3];
        LinearLayout contPayment = (LinearLayout)aobj[6];
        TextView description = (TextView)aobj[5];
        ImageView dropShip = (ImageView)aobj[7];
        TextView payment = (TextView)aobj[8];
        ImageView shopImage = (ImageView)aobj[1];
        ConstraintLayout rowLayout = (ConstraintLayout)aobj[0];
        TextView storeName = (TextView)aobj[2];
        ImageView synced = (ImageView)aobj[4];
        // Argument order must match the ItemRowBinding constructor; the two container layouts are
        // not passed.
        // Java's default would be 0, so this marks every bit pending before invalidateAll().
        dirtyFlags = -1L;
        // Clears the root's plain tag that mapBindings used to find it.
        rowLayout.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports success for any variable id without storing the value.
    return true;
  }
}
