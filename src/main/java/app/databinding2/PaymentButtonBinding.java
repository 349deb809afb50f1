/*
 * Concrete binding for the payment block that nests the view_button layout as paymentButton.
 * Construction maps five views, passes them to PaymentBinding, makes paymentButton a contained
 * binding, tags the root and invalidates. From then on invalidateAll(), executeBindings() and
 * hasPendingBindings() each act on this binding's flags and then on paymentButton.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PaymentButtonBinding extends PaymentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // The include lives in slot 0, the root LinearLayout, and its binding fills slot 1; slots 2 to
    // 4 come from the id map.
    sIncludes.setIncludes(0, new String[] {"view_button"}, new int[] {1}, new int[] {com.tech.bazaar.shipper.R.layout.view_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.contCollectPayment, 2);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.paymentTitle, 3);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.payment, 4);
  }

  public PaymentButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the superclass.
  private PaymentButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ButtonBinding) bindings[1], (LinearLayout) bindings[2],
        (TextView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[0]);
    // executeBindings(), hasPendingBindings() and invalidateAll() call paymentButton without a null
    // check, so it must be present.
    setContainedBinding(paymentButton);
    // this.root is the LinearLayout field from slot 0; the root parameter gets the binding tag on
    // the next line.
    this.root.setTag(null);
    root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value.
    return true;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    executeBindingsOn(paymentButton);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (paymentButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 2L is the bit above 1L, which onFieldChange() sets when paymentButton reports fieldId 0.
        mDirtyFlags = 2L;
    }
    paymentButton.invalidateAll();
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0 is watched; with fieldId 0 the flags go from 2L to 3L after a full
    // invalidate, and executeBindings() resets them to 0.
    if (localFieldId != 0) {
      return false;
    }
    ButtonBinding changedPaymentButton = (ButtonBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L;
          changed = true;
      }
    }
    return changed;
  }
}
