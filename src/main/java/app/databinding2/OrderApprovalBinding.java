/*
 * Concrete binding for the approval form declared by ApprovalFormBindingBase. A static map gives
 * eleven view ids the slots 1 to 11, mapBindings fills a twelve-slot array with the root
 * ScrollView in slot 0, and the private constructor passes seven of those views up to the base
 * fields. After the constructor registers the binding on the root and calls invalidateAll, the
 * dirty-flag methods only track whether a rebind pass is still due, since the binding has no
 * variables or observables.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class OrderApprovalBinding extends ApprovalFormBindingBase {

    // view id -> index in the bindings array
    public static final SparseIntArray indexByViewId;

    /**
     * Begins at -1, so a pending rebind is reported from creation. invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(com.tech.bazaar.shipper.R.id.line, 1);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.title, 2);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.section, 3);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.rvOrders, 4);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.description, 5);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.paymentLayout, 6);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.codeText, 7);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.tvValidationError, 8);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.tvCounter, 9);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.BtnSkip, 10);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.BtnApprove, 11);
    }

    public OrderApprovalBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root in slot 0 plus the eleven mapped ids. The count must stay one
        // above the highest slot.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, null, indexByViewId));
    }

    private OrderApprovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base fields by id: BtnApprove (11) becomes approveButton, BtnSkip (10)
        // skipButton, codeText (7) codeInput, rvOrders (4) ordersList, the root (0) rootScroll,
        // tvCounter (9) counterText and tvValidationError (8) validationErrorText. The view in
        // slot 7 must be a TextInputEditText, or the cast fails.
        super(bindingComponent, root, (TextView) bindings[11], (TextView) bindings[10],
                (TextInputEditText) bindings[7], (RecyclerView) bindings[4],
                (ScrollView) bindings[0], (TextView) bindings[9], (TextView) bindings[8]);
        TextView description = (TextView) bindings[5];
        ImageView line = (ImageView) bindings[1];
        TextInputLayout paymentLayout = (TextInputLayout) bindings[6];
        ConstraintLayout section = (ConstraintLayout) bindings[3];
      TextView title = (TextView) bindings[2];
        // rootScroll is the same ScrollView as slot 0, so this clears the root's plain tag before
        // the binding is stored under the dataBinding key.
        rootScroll.setTag(null);
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        // Called last, so the base fields are set when the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while dirtyFlags is non-zero, that is, from construction or invalidateAll until
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * No variables are bound, so the pass only resets the flags to 0.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

  /**
   * Claims every variable id as handled without storing it.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
