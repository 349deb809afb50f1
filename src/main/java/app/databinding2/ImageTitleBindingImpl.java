package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables and no includes; only the root layout reaches the base class.
 */
public final class ImageTitleBindingImpl extends RootLayoutBinding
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
            dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean j(int i, int j, Object obj)
    {
        return false;
    }

    static
    {
        // Four ids take slots 1..4 with the root at 0, which gives the size 5 passed to h.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.contImageTitle, 1);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.imageView, 2);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.title, 3);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.description, 4);
    }

    public ImageTitleBindingImpl(androidx.databinding.e bindingComponent, View root)
    {
        Object aobj[] = ViewDataBinding.h(bindingComponent, root, 5, null, viewIndexes);
        LinearLayout contImageTitle = (LinearLayout)aobj[1];
        ConstraintLayout rootLayout = (ConstraintLayout)aobj[0];
        TextView rightsDesc = (TextView)aobj[4];
        ImageView grantInitiateImage = (ImageView)aobj[2];
        TextView heading = (TextView)aobj[3];
        // RootLayoutBinding takes only the root layout.
        super(bindingComponent, root, rootLayout);
        // Marks every bit pending before f().
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        root.setTag(com.tech.bazaar.shipper.R.NavigationIds.dataBinding, this);
        f();
    }

}
