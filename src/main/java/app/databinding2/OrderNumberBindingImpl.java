package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class OrderNumberBindingImpl extends SimpleTextBinding {

    /**
     * Slot 0 is the root, so the single id here takes slot 1 and the views array needs two
     * entries.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.orderNumber, 1);
    }

    public OrderNumberBindingImpl(androidx.databinding.e bindingComponent, View view) {
        Object[] views = ViewDataBinding.h(bindingComponent, view, 2, null, viewIdMap);
        // Argument order follows the slots: views[0] is the root layout and views[1] the order
        // number text.
        super(bindingComponent, view, (ConstraintLayout) views[0], (TextView) views[1]);
        this.rootLayout.setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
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
        // Set to 1, not -1; d() stays true from here until a() clears it.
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
