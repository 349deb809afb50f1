package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the payment block, nesting view_button as paymentButton.
 */
public final class PaymentButtonBinding extends PaymentBinding {
  public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(5);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Slot 1 holds the nested button; slots 2 to 4 below plus root slot 0 make the 5 entries.
    sIncludes.a(0, new int[] {1}, new int[] {com.tech.bazaar.shipper.R.layout.view_button}, new String[] {"view_button"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.contCollectPayment, 2);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.paymentTitle, 3);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.payment, 4);
  }

  public PaymentButtonBinding(androidx.databinding.e bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the superclass.
  private PaymentButtonBinding(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
    // payment is bindings[4] and paymentTitle bindings[3], passed in the superclass parameter
    // order.
    super(bindingComponent, root, (ButtonBinding) bindings[1], (LinearLayout) bindings[2],
        (TextView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[0]);
    ViewDataBinding buttonBinding = paymentButton;
    // a(), d() and f() call paymentButton without a null check, so it must be present despite this
    // guard.
    if (buttonBinding != null) {
        buttonBinding.w = this;
    }
    // Clears the tag on the LinearLayout field; the root parameter on the next line gets the
    // binding tag.
    this.root.setTag(null);
    root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
    f();
  }

  @Override
  public final void a() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    paymentButton.b();
  }

  @Override
  public final boolean d() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (paymentButton.d()) {
        return true;
    }
    return false;
  }

  @Override
  public final void f() {
    synchronized(this) {
        // 2L is the bit above 1L, which j() sets when paymentButton reports fieldId 0.
        mDirtyFlags = 2L;
    }
    paymentButton.f();
    l();
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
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
