/*
 * Concrete binding for a LinearLayout-rooted layout with numberText and titleText views. It maps
 * three slots and passes only the numberText view to the base class. It then keeps a single dirty
 * flag that construction sets to 1, executeBindings() clears and hasPendingBindings() reads under
 * the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

public final class NumberTitleBinding2 extends TitleBaseBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.numberText, 1);
    viewIdMap.put(R.id.titleText, 2);
  }

  public NumberTitleBinding2(DataBindingComponent bindingComponent, View view) {
    // Three slots: the root at 0, numberText at 1 and titleText at 2.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
  }

  private NumberTitleBinding2(DataBindingComponent bindingComponent,
      View view, Object[] bindings) {
    // Only the numberText view (slot 1) reaches the base class.
    super(bindingComponent, view, ((android.widget.TextView) bindings[1]));
    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * Assigns 1, which replaces any earlier bits, then calls requestRebind().
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int bindingId, Object data, int field) {
    // No observables are registered, so no field change requests a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
