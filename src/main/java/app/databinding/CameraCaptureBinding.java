/*
 * Wraps the inflated camera screen: the constructor maps the layout's views into an array by id,
 * hands five of them to the base class fields, and marks the binding dirty. No variables or
 * observable fields are bound, so executeBindings only clears the pending flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.shipper.R;

public final class CameraCaptureBinding extends CameraCaptureBindingBase {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root layout,
   * so the ids start at 1.
   */
  public static final SparseIntArray VIEW_INDICES;

  /**
   * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
   * sets it to 1.
   */
  public long pendingFlags = -1;

  static {
    VIEW_INDICES = new SparseIntArray();
    VIEW_INDICES.put(R.id.viewFinder, 1);
    VIEW_INDICES.put(R.id.imagePreview, 2);
    VIEW_INDICES.put(R.id.tvImageCaptureOk, 3);
    VIEW_INDICES.put(R.id.tvImageCaptureCancel, 4);
    VIEW_INDICES.put(R.id.image_capture_button, 5);
  }

  public CameraCaptureBinding(DataBindingComponent _bindingComponent, View root) {
    // Asks for 6 slots, one for the root plus the five ids above.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 6, null, VIEW_INDICES));
  }

  private CameraCaptureBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, ((ImageView) bindings[5]), ((ImageView) bindings[2]), ((TextView) bindings[4]), ((TextView) bindings[3]), ((PreviewView) bindings[1]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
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
