/*
 * Concrete binding for the vehicle number form: a scrollable layout with an image, a title, an
 * input field and the view_bottom_bar layout nested as toolbar. The constructor maps eight views,
 * passes six to FormBinding2, links the nested binding, clears tags, registers itself on the root
 * and invalidates. Later calls follow that nesting: invalidateAll() and executeBindings() forward
 * to toolbar, and hasPendingBindings() asks it when this binding's own flags are clear.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class VehicleNumberBinding extends FormBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // The include's parent is slot 1, a ConstraintLayout, and its binding fills slot 2; slot 0 is
    // the root ScrollView and the five ids take slots 3 to 7.
    sIncludes.setIncludes(1, new String[] {"view_bottom_bar"}, new int[] {2}, new int[] {com.tech.bazaar.shipper.R.layout.view_bottom_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.bar, 3);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.imageView, 4);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.title, 5);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.vehicleNumberTextView, 6);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.vehicleNumberEditView, 7);
  }

  public VehicleNumberBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the superclass.
  private VehicleNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is cast to PaymentBinding, so the nested view_bottom_bar binding has to be of that
    // type; slot 6 is the TextInputLayout and slot 7 its edit text.
    super(bindingComponent, root, (PaymentBinding) bindings[2], (ImageView) bindings[4],
        (ScrollView) bindings[0], (TextView) bindings[5], (TextInputEditText) bindings[7],
        (TextInputLayout) bindings[6]);
    View bar = (View) bindings[3];
    // executeBindings(), hasPendingBindings() and invalidateAll() call toolbar without a null check, so it must be present despite this
    // guard.
    ViewDataBinding toolbarBinding = toolbar;
    if (toolbarBinding != null) {
        setContainedBinding(toolbarBinding);
    }
    ((ConstraintLayout) bindings[1]).setTag(null);
    scrollView.setTag(null);
    root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 2L is the bit above the 1L that onFieldChange() sets for a toolbar change.
        mDirtyFlags = 2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0 is watched; fieldId 0 raises bit 1L, turning the 2L left by
    // invalidateAll() into 3L until executeBindings() resets it.
    if (localFieldId != 0) {
      return false;
    }
    PaymentBinding changedToolbar = (PaymentBinding) object;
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
