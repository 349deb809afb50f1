package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the step indicator; with no nested bindings, a() and d() look only at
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

  public StepCounterBinding(androidx.databinding.e bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the superclass.
  private StepCounterBinding(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
    // Called last so all fields are assigned before f() runs.
    f();
  }

  @Override
  public final void a() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean d() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void f() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    l();
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    // No local field is observed, so no change is ever recorded.
    return false;
  }
}
