package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ImageTextBindingImpl extends ImageTextBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // Root at 0, image at 1 and text at 2 give three slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.imageView4, 1);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.textView3, 2);
    }

    public ImageTextBindingImpl(androidx.databinding.e bindingComponent, View view) {
        Object[] views = ViewDataBinding.h(bindingComponent, view, 3, null, viewIdMap);
        ImageView image = (ImageView) views[1];
        TextView text = (TextView) views[2];
        // The superclass takes no views, yet the casts above still throw ClassCastException if the
        // layout holds other view types.
        super(bindingComponent, view);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        // Runs after tagging and replaces the -1 start value with 1.
        f();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }
}
