/*
 * Binds a five-slot layout: a ConstraintLayout root holding a LinearLayout with an image, a title
 * and a description. Only the root is passed on to RootLayoutBinding. onFieldChange ignores every
 * change and setVariable stores nothing, so dirtyFlags alone tracks state. invalidateAll() sets it
 * to 1 and requests a rebind, executeBindings() clears it without updating views, and
 * hasPendingBindings() tests it for non-zero.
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

public final class ImageTitleBindingImpl extends RootLayoutBinding
{

    /**
     * Id-to-slot map for mapBindings; slots 1 to 4 fit the count of 5 passed there.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j)
    {
        // Returns false for every change, so no observed field ever marks this binding dirty.
        return false;
    }

    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.tech.bazaar.shipper.R.id.contImageTitle, 1);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.imageView, 2);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.title, 3);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.description, 4);
    }

    public ImageTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private ImageTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] aobj) {
        super(bindingComponent, root, ((ConstraintLayout)aobj[0]));
        // The other four views are cast only here; a view of another type at its slot throws
        // ClassCastException.
        LinearLayout contImageTitle = (LinearLayout)aobj[1];
        ConstraintLayout rootLayout = (ConstraintLayout)aobj[0];
        TextView rightsDesc = (TextView)aobj[4];
        ImageView grantInitiateImage = (ImageView)aobj[2];
        TextView heading = (TextView)aobj[3];
        // RootLayoutBinding takes only the root layout.
        // Marks every bit pending before invalidateAll().
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports success for any variable id without storing the value.
    return true;
  }
}
