/*
 * Binds the header layout. mapBindings fills four slots from the root and three id'd views, and
 * the constructor passes the back image (slot 1) and the subtitle (slot 3) to HeaderBinding. It
 * then clears the root tag, stores itself on the root and marks itself dirty. The main title in
 * slot 2 is cast but kept in no field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HeaderBindingImpl extends HeaderBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.backImage, 1);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.mainTitle, 2);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.subTitle, 3);
    }

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private HeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, ((ImageView) views[1]), (TextView) views[3]);
        ImageView backImageView = (ImageView) views[1];
        // The cast throws ClassCastException if the layout puts a view under mainTitle that is not
        // a TextView.
        TextView mainTitle = (TextView) views[2];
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
            // Nonzero from construction until executeBindings() clears it, because invalidateAll() leaves the value at 1.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending. requestRebind then schedules the pass that calls
            // executeBindings, which resets the value to 0.
            this.dirtyFlags = 1L;
        }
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
