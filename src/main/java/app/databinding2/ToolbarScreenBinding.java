/*
 * Concrete binding for a screen with a toolbar, a fragment container and a bottom bar included
 * from view_bottom_bar as paymentBlock. Its constructor maps six views, gives three to
 * ToolbarBottomBinding, makes paymentBlock a contained binding, tags the root and invalidates.
 * Afterward, invalidateAll(), executeBindings() and hasPendingBindings() handle this binding's
 * flags first and then paymentBlock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tech.bazaar.shipper.widget.BazaarToolbar;

public final class ToolbarScreenBinding extends ToolbarBottomBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // The bottom bar include sits in slot 0, the root ConstraintLayout, and its binding fills slot
    // 1; the four ids take slots 2 to 5, six in total as passed to mapBindings().
    sIncludes.setIncludes(0, new String[] {"view_bottom_bar"}, new int[] {1}, new int[] {com.tech.bazaar.shipper.R.layout.view_bottom_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.bazaarToolbar, 2);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.fragmentContainerView, 3);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.shadow, 4);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.groupBottomButton, 5);
  }

  public ToolbarScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the superclass.
  private ToolbarScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to PaymentBinding, so view_bottom_bar must produce a binding of that type.
    super(bindingComponent, root, (BazaarToolbar) bindings[2], (PaymentBinding) bindings[1], (Group) bindings[5]);
    FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[3];
    View shadow = (View) bindings[4];
    // executeBindings(), hasPendingBindings() and invalidateAll() call paymentBlock without a null
    // check, so it must be present.
    setContainedBinding(paymentBlock);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and keeps nothing.
    return true;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    executeBindingsOn(paymentBlock);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    // Reached only when this binding's own flags are 0, so a nested change alone still reports
    // pending.
    if (paymentBlock.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 2L is the bit above 1L, the flag onFieldChange() sets for a paymentBlock change.
        mDirtyFlags = 2L;
    }
    paymentBlock.invalidateAll();
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Any local id but 0 is ignored; with fieldId 0 the flags after a full invalidate go from 2L
    // to 3L.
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
