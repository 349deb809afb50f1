package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the step indicator; with no nested bindings, executeBindings() and hasPendingBindings() look only at
 * mDirtyFlags.
 */
public final class StepCounterBinding extends StepIndicatorBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 match the constructor casts; slot 0 is the ConstraintLayout root, hence a count
    // of 4.
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.imageIcon, 1);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.stepCounter, 2);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.stepMessage, 3);
  }

  public long mDirtyFlags = -1L;

  public StepCounterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the superclass.
  private StepCounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
    // Called last so all fields are assigned before invalidateAll() runs.
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field is observed, so no change is ever recorded.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
