/*
 * Concrete binding for a counts layout with a ConstraintLayout root. Pending and completed
 * counters and their titles take slots 1 to 4, mapBindings fills a five-slot array, and the
 * private constructor passes the four views to CountTextBindingBase. The binding declares no
 * variables and watches no observables, so its remaining methods only manage the pending-rebind
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.hamzaahmedkhan.counteranimationtextview.CountAnimationTextView;

public final class OrderCountsBinding extends CountTextBindingBase {

    // view id -> index in the bindings array
    public static final SparseIntArray indexByViewId;

    /**
     * All bits are set at start. invalidateAll resets it to 1 and executeBindings to 0, each
     * inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(com.tech.bazaar.shipper.R.id.pendingOrdersCount, 1);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.pendingTitle, 2);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.completedOrdersCount, 3);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.completedTitle, 4);
    }

    public OrderCountsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0 plus pendingOrdersCount 1, pendingTitle 2, completedOrdersCount 3 and
        // completedTitle 4.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, indexByViewId));
    }

    private OrderCountsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The completed views come first (slot 3 counter, slot 4 title), then the pending ones
        // (slot 1 counter, slot 2 title). Slots 1 and 3 must hold CountAnimationTextView
        // instances.
        super(bindingComponent, root, (CountAnimationTextView) bindings[3],
                (TextView) bindings[4], (CountAnimationTextView) bindings[1],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, since no field is observed.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
