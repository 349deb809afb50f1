package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding with no variables and no includes; its only state is the pending-rebind flags.
 */
public final class StoreItemBindingImpl extends ItemRowBinding
{

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    @Override
    public final void a()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean d()
    {
        synchronized (this) {
            // Reads the flags under the same lock that a() and f() write them under.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void f()
    {
        synchronized (this)
        {
            // Overwrites any pending bits with 1 before calling l().
            dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean j(int i, int j, Object obj)
    {
        // No observed fields, so change reports are never accepted.
        return false;
    }

    static
    {
        // Child ids take slots 1..8 and slot 0 is the row layout, hence the size 9 passed to h.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.shopImage, 1);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.storeName, 2);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.contDescription, 3);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.synced, 4);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.description, 5);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.contPayment, 6);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.dropship, 7);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.payment, 8);
    }

    public StoreItemBindingImpl(androidx.databinding.e bindingComponent, View root)
    {
        Object aobj[] = ViewDataBinding.h(bindingComponent, root, 9, null, viewIndexes);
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
        super(bindingComponent, root, description, dropShip, payment, shopImage, rowLayout, storeName, synced);
        // Java's default would be 0, so this marks every bit pending before f().
        dirtyFlags = -1L;
        rowLayout.setTag(null);
        root.setTag(com.tech.bazaar.shipper.R.NavigationIds.dataBinding, this);
        f();
    }

}
