package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tech.bazaar.shipper.widget.BazaarToolbar;

/**
 * Concrete binding for a toolbar screen, nesting view_bottom_bar as paymentBlock.
 */
public final class ToolbarScreenBinding extends ToolbarBottomBinding {
  public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(6);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Slot 1 holds the nested bottom bar; view slots 2 to 5 and root slot 0 make 6 entries.
    sIncludes.a(0, new int[] {1}, new int[] {com.tech.bazaar.shipper.R.layout.view_bottom_bar}, new String[] {"view_bottom_bar"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.bazaarToolbar, 2);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.fragmentContainerView, 3);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.shadow, 4);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.groupBottomButton, 5);
  }

  public ToolbarScreenBinding(androidx.databinding.e bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the superclass.
  private ToolbarScreenBinding(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
    // bindings[2] is the toolbar and bindings[5] the button group, passed in the superclass
    // parameter order.
    super(bindingComponent, root, (BazaarToolbar) bindings[2], (PaymentBinding) bindings[1], (Group) bindings[5]);
    FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[3];
    View shadow = (View) bindings[4];
    ViewDataBinding blockBinding = paymentBlock;
    // a(), d() and f() call paymentBlock without a null check, so it must be present despite this
    // guard.
    if (blockBinding != null) {
        blockBinding.w = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
    f();
  }

  @Override
  public final void a() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    paymentBlock.b();
  }

  @Override
  public final boolean d() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (paymentBlock.d()) {
        return true;
    }
    return false;
  }

  @Override
  public final void f() {
    synchronized(this) {
        // 2L is the bit above 1L, the flag j() sets for a paymentBlock change.
        mDirtyFlags = 2L;
    }
    paymentBlock.f();
    l();
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    // Only local field 0, paymentBlock, is observed; other ids return false.
    if (localFieldId != 0) {
      return false;
    }
    PaymentBinding changedPaymentBlock = (PaymentBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L;
          changed = true;
      }
    }
    return changed;
  }
}
