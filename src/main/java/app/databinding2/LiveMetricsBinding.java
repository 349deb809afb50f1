/*
 * Concrete binding for a live-metrics layout that finds its views by id in a 15-slot array and
 * hands selected ones to StatsLayoutBinding. The public constructor calls mapBindings with
 * viewIndexMap. The private one then casts the slots to their view types, clears the root's tag,
 * registers itself on the root and marks itself dirty. It has no variables, so executeBindings
 * only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.shipper.R;

public final class LiveMetricsBinding extends StatsLayoutBinding {

  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.contLiveMetrics, 1);
    viewIndexMap.put(R.id.g2nText, 2);
    viewIndexMap.put(R.id.g2nPercent, 3);
    viewIndexMap.put(R.id.shadow2, 4);
    viewIndexMap.put(R.id.g2nTitle, 5);
    viewIndexMap.put(R.id.onTimeText, 6);
    viewIndexMap.put(R.id.onTimePercent, 7);
    viewIndexMap.put(R.id.shadow3, 8);
    viewIndexMap.put(R.id.onTimeTitle, 9);
    viewIndexMap.put(R.id.attemptsText, 10);
    viewIndexMap.put(R.id.attemptsPercent, 11);
    viewIndexMap.put(R.id.attemptsTitle, 12);
    viewIndexMap.put(R.id.shadow4, 13);
    viewIndexMap.put(R.id.riderAttendance, 14);
  }

  public LiveMetricsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is one more than the highest index in viewIndexMap (14) and covers slot 0 for the root; a
    // smaller count would make the later casts index out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIndexMap));
  }

  private LiveMetricsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[11]
        , (com.github.hamzaahmedkhan.counteranimationtextview.CountAnimationTextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (com.github.hamzaahmedkhan.counteranimationtextview.CountAnimationTextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (com.github.hamzaahmedkhan.counteranimationtextview.CountAnimationTextView) bindings[6]
        , (androidx.compose.ui.platform.ComposeView) bindings[14]
        , (android.view.View) bindings[13]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This runs after field initializers, so it replaces the all-ones initial dirtyFlags with 0x1
    // and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

  @Override
  protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing, since this binding declares no variables.
    return true;
  }
}
