/*
 * Binds a layout whose root holds an image and a text view. mapBindings fills three slots, and the
 * constructor casts slots 1 and 2 but keeps neither, clears the root's tag, stores itself on the
 * root and marks itself dirty. The base class has no fields and there are no variables, so a
 * rebind pass only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageTextBindingImpl extends ImageTextBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.imageView4, 1);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.textView3, 2);
    }

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view);
        ImageView image = (ImageView) views[1];
        TextView text = (TextView) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules the pass that calls executeBindings rather than running it now,
        // so hasPendingBindings reports true in between.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
