/*
 * Concrete binding for a row with a ConstraintLayout root, a radio button in slot 1 and a reason
 * label in slot 2. mapBindings fills these into a three-slot array, and the views are passed with
 * the root to RadioOptionBindingBase. The constructor registers the binding on its root and
 * requests the first rebind. With no variables or observed fields, the other methods only manage
 * dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ReturnReasonBinding extends RadioOptionBindingBase {

    // view id -> index in the bindings array
    public static final SparseIntArray indexByViewId;

    /**
     * All bits are set until the constructor's invalidateAll sets it to 1, and executeBindings
     * brings it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(com.tech.bazaar.shipper.R.id.returnRadioButton, 1);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.returnReason, 2);
    }


    public ReturnReasonBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, returnRadioButton 1, returnReason 2.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, indexByViewId));
    }

    private ReturnReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed last, after the radio button and the label, following the base
        // constructor's parameter order.
        super(bindingComponent, root, (RadioButton) bindings[1], (TextView) bindings[2],
                (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
     * No fields are observed, so no change ever requests a rebind.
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

  /**
   * Accepts any id; nothing is stored.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
