package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one radio-option row: the root at index 0, the radio button at 1 and the reason text at 2.
 */
public final class ReturnReasonBinding extends RadioOptionBindingBase {

    // view id -> index in the bindings array
    public static final SparseIntArray indexByViewId;

    public long dirtyFlags = -1L;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(com.tech.bazaar.shipper.R.id.returnRadioButton, 1);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.returnReason, 2);
    }


    public ReturnReasonBinding(androidx.databinding.e bindingComponent, View root) {
        // A count of 3 covers indices 0 to 2. Adding a view to indexByViewId means raising it.
        this(bindingComponent, root,
                ViewDataBinding.h(bindingComponent, root, 3, null, indexByViewId));
    }

    private ReturnReasonBinding(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout is bindings[0] and is the last argument to the base
        // constructor.
        super(bindingComponent, root, (RadioButton) bindings[1], (TextView) bindings[2],
                (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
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
        // Always returns false, so no field change is acted on.
        return false;
    }


    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
