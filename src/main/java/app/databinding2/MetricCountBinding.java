/*
 * Concrete binding for a five-slot layout with a ConstraintLayout root, two counter animation text
 * views, a TextView and an ImageView. Every mapped view, the root included, goes to the base
 * constructor. After that the class only tracks a dirty flag that invalidateAll() sets to 1 and
 * executeBindings() resets to 0, and it ignores variables and field changes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

public final class MetricCountBinding extends CounterBaseBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.metric, 1);
    viewIdMap.put(R.id.percent, 2);
    viewIdMap.put(R.id.imageView3, 3);
    viewIdMap.put(R.id.metricTitle, 4);
  }

  public MetricCountBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
  }

  private MetricCountBinding(DataBindingComponent bindingComponent,
      View view, Object[] bindings) {
    // The base order is imageView3 (slot 3), metric (slot 1), metricTitle (slot 4), percent (slot
    // 2), then the root (slot 0).
    super(bindingComponent, view, ((android.widget.ImageView) bindings[3]),
        ((com.github.hamzaahmedkhan.counteranimationtextview.CountAnimationTextView) bindings[1]),
        ((com.github.hamzaahmedkhan.counteranimationtextview.CountAnimationTextView) bindings[4]),
        ((android.widget.TextView) bindings[2]),
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]));
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers under R.id.dataBinding after the root tag is cleared, then invalidateAll() issues
    // the first rebind request.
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
    // Returns true for any id and drops the value.
    return true;
  }
}
