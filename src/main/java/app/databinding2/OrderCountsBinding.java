package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.hamzaahmedkhan.counteranimationtextview.CountAnimationTextView;

/**
 * Binds the pending and completed order counters. The root ConstraintLayout at index 0 only has
 * its tag cleared and is not passed to the base.
 */
public final class OrderCountsBinding extends CountTextBindingBase {

    // view id -> index in the bindings array
    public static final SparseIntArray indexByViewId;

    public long dirtyFlags = -1L;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(com.tech.bazaar.shipper.R.id.pendingOrdersCount, 1);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.pendingTitle, 2);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.completedOrdersCount, 3);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.completedTitle, 4);
    }

    public OrderCountsBinding(androidx.databinding.e bindingComponent, View root) {
        // Five slots hold the root plus the four mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.h(bindingComponent, root, 5, null, indexByViewId));
    }

    private OrderCountsBinding(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        // The completed views (3, 4) are passed before the pending ones (1, 2). This order must
        // line up with the base constructor's parameters.
        super(bindingComponent, root, (CountAnimationTextView) bindings[3],
                (TextView) bindings[4], (CountAnimationTextView) bindings[1],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        f();
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Returns false for every field.
        return false;
    }


    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
