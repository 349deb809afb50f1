/*
 * Binds a layout whose root ConstraintLayout holds one ComposeView. The constructor maps the view
 * tree into a two-slot array, hands the ComposeView in slot 1 to the base class, registers itself
 * on the root and marks itself dirty. dirtyFlags is the only state: invalidateAll() sets it,
 * executeBindings() clears it and hasPendingBindings() reads it, each under the instance lock. No
 * view property is written here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

public final class ComposeContainerBinding2 extends ComposeBaseBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // The root always takes slot 0, so composeView gets slot 1 and mapBindings needs an array of
    // size 2.
    viewIdMap.put(R.id.composeView, 1);
  }

  public ComposeContainerBinding2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
  }

  private ComposeContainerBinding2(DataBindingComponent bindingComponent,
      View view, Object[] bindings) {
    super(bindingComponent, view, ((androidx.compose.ui.platform.ComposeView) bindings[1]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(view) return this
    // instance.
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
   * Assigns rather than ORs, so any earlier bits are replaced by 1 before requestRebind() runs.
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
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and drops the value; nothing here stores variables.
    return true;
  }
}
