/*
 * Binds the voice recording panel: mapBindings fills seven slots by id, five views go to the base
 * class fields, the cancel text is cast but dropped, and the root layout's tag is cleared. The
 * binding then registers on the root and calls invalidateAll, whose flag executeBindings later
 * resets since no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.shipper.R;

public final class RecordPanelBinding extends RecordPanelBindingBase {
  /**
   * Slot numbers from this table index the array read in the private constructor, e.g.
   * editTextTimer at 5 becomes timerInput and imgBtnMic at 6 becomes micButton.
   */
  public static final SparseIntArray VIEW_INDICES;

  public long pendingFlags = -1;

  static {
    VIEW_INDICES = new SparseIntArray();
    VIEW_INDICES.put(R.id.recordPanel, 1);
    VIEW_INDICES.put(R.id.slideText, 2);
    VIEW_INDICES.put(R.id.tvCancel, 3);
    VIEW_INDICES.put(R.id.imageGif, 4);
    VIEW_INDICES.put(R.id.editTextTimer, 5);
    VIEW_INDICES.put(R.id.imgBtnMic, 6);
  }

  public RecordPanelBinding(DataBindingComponent _bindingComponent, View root) {
    // Seven slots: the root plus six ids.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 7, null, VIEW_INDICES));
  }

  private RecordPanelBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, ((TextView) bindings[5]), ((ImageView) bindings[4]), ((ImageButton) bindings[6]), ((FrameLayout) bindings[1]), ((LinearLayout) bindings[2]));
    // Only type-checked; the cancel text is not kept as a field
    TextView cancelText = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that invalidateAll and executeBindings write it with.
      if (pendingFlags != 0L) return true;
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int BR, Object obj, int internalFlag) {
    switch (BR) {
      default:
        return false;
    }
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      pendingFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
