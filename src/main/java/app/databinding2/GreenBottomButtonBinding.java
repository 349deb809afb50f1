/*
 * Binds a five-slot layout whose root contains an included green_bottom_button binding, and keeps
 * that child in step with itself. The constructor links the child as contained, so a rebind
 * request from the child goes through this binding. invalidateAll() dirties both and requests one
 * rebind, executeBindings() clears this binding's flags and then runs the child's pending
 * bindings, and hasPendingBindings() is true if either side is dirty. dirtyFlags uses bit 1 for a
 * change reported by the child and bit 2 for a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

public final class GreenBottomButtonBinding extends IncludeBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // The root (slot 0) holds one include of green_bottom_button, whose binding goes to slot 1;
    // slots 2 to 4 come from viewIdMap.
    includes.setIncludes(0, new String[]{"green_bottom_button"}, new int[]{1}, new int[]{R.layout.green_bottom_button});
    viewIdMap.put(R.id.imageView, 2);
    viewIdMap.put(R.id.title, 3);
    viewIdMap.put(R.id.description, 4);
  }

  public GreenBottomButtonBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIdMap));
  }

  private GreenBottomButtonBinding(DataBindingComponent bindingComponent,
      View view, Object[] bindings) {
    // Slot 1 holds the included SingleTextBinding, not a View.
    super(bindingComponent, view, ((SingleTextBinding) bindings[1]));
    // Link the included layout back to this containing binding.
    ViewDataBinding includedBinding = this.includedBottomTextBtnLayout;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    // The child rebinds in this same pass, after the parent's flags are cleared.
    executeBindingsOn(this.includedBottomTextBtnLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Read outside the lock; here the child's own state decides.
    if (this.includedBottomTextBtnLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 stays distinct from bit 1 set in onChangeBtnText. For example, 2 followed by a child
      // change gives 3, and executeBindings() returns it to 0.
      dirtyFlags = 2;
    }
    // The child is invalidated before requestRebind(), so the one requested pass also rebinds it
    // through executeBindingsOn.
    this.includedBottomTextBtnLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int bindingId, Object data, int field) {
    switch (bindingId) {
      case 0:
        // Local field 0 is the included button binding; any other id returns false.
        return onChangeBtnText((SingleTextBinding) data, field);
    }
    return false;
  }

  private boolean onChangeBtnText(SingleTextBinding data, int field) {
    // Field 0 is the id for a change of the whole object; any other field is ignored and returns
    // false.
    if (field == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
