package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Row binding with no variables and no includes; its only state is the pending-rebind flags.
 */
public final class OrderNumberItemBindingImpl extends OrderNumberItemBinding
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
            // Reads the flags under the same lock that a() and f() use.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void f()
    {
        synchronized (this)
        {
            // Overwrites pending bits with 1 before calling l().
            dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean j(int i, int j, Object obj)
    {
        // Nothing is observed, so change reports are always declined.
        return false;
    }

    static
    {
        // Ids take slots 1..5 and slot 0 is the root LinearLayout, hence the size 6 passed to h.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.icon, 1);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.contOrderNumberList, 2);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.tourType, 3);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.orderNumberListItem, 4);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.invalidOrder, 5);
    }

    public OrderNumberItemBindingImpl(androidx.databinding.e bindingComponent, View root)
    {
        Object aobj[] = ViewDataBinding.h(bindingComponent, root, 6, null, viewIndexes);
        LinearLayout rootLayout = (LinearLayout)aobj[0];
        LinearLayout orderNumberList = (LinearLayout)aobj[2];
        ImageView icon = (ImageView)aobj[1];
        TextView invalidOrder = (TextView)aobj[5];
        TextView orderNumberListItem = (TextView)aobj[4];
        TextView tourType = (TextView)aobj[3];
        // orderNumberListItem becomes orderNumberText and tourType becomes tourTypeText in the
        // base.
        super(bindingComponent, root, rootLayout, orderNumberList, icon, invalidOrder, orderNumberListItem, tourType);
        // Marks every bit pending before f().
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        root.setTag(com.tech.bazaar.shipper.R.NavigationIds.dataBinding, this);
        f();
    }

}
