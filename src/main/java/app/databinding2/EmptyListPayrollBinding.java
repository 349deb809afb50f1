/*
 * Concrete binding for a ledger screen that nests a payroll cash card layout and an empty-list
 * layout beside a ComposeView list. The constructor maps five views, links both nested bindings as
 * contained, tags the root and invalidates. invalidateAll(), executeBindings() and
 * hasPendingBindings() each visit payrollCashCardBinding first and emptyListBinding second. A
 * pending state in either nested binding counts as pending here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptyListPayrollBinding extends ContentLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Slot 0, the root, holds the empty-list include, whose binding is slot 3; slot 1 holds the
    // cash card include, bound to slot 2; slot 4 is the list found by id.
    sIncludes.setIncludes(0, new String[] {"view_empty_list"}, new int[] {3}, new int[] {com.tech.bazaar.shipper.R.layout.view_empty_list});
    sIncludes.setIncludes(1, new String[] {"view_payroll_cash_card"}, new int[] {2}, new int[] {com.tech.bazaar.shipper.R.layout.view_payroll_cash_card});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.ledgerList, 4);
  }

  public EmptyListPayrollBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the superclass.
  private EmptyListPayrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the superclass expects, so a layout whose view at a slot has
    // another type fails here with ClassCastException.
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (ComposeView) bindings[4],
        (HeaderBinding) bindings[2], (PriceRowBinding) bindings[3]);
    ((ConstraintLayout) bindings[1]).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding cardBinding = payrollCashCardBinding;
    if (cardBinding != null) {
        setContainedBinding(cardBinding);
    }
    ViewDataBinding emptyBinding = emptyListBinding;
    if (emptyBinding != null) {
        setContainedBinding(emptyBinding);
    }
    root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    executeBindingsOn(payrollCashCardBinding);
    executeBindingsOn(emptyListBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (payrollCashCardBinding.hasPendingBindings()) {
        return true;
    }
    if (emptyListBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 4L sits above the 1L and 2L bits that onFieldChange() sets, so a full invalidate never
        // overlaps a field flag.
        mDirtyFlags = 4L;
    }
    payrollCashCardBinding.invalidateAll();
    emptyListBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field 0 maps to bit 1L (a HeaderBinding) and local field 1 to bit 2L (a
    // PriceRowBinding); any other id reports no change. For example, id 1 with fieldId 0 after
    // invalidateAll() turns 4L into 6L.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      PriceRowBinding changedEmptyList = (PriceRowBinding) object;
      if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 2L;
            changed = true;
        }
      }
      return changed;
    }
    HeaderBinding changedPayrollCashCard = (HeaderBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
