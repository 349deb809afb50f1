/*
 * Binds a chat message row: mapBindings fills nine slots by id, eight views go to the base class
 * fields in an order that differs from slot order, and the LinearLayout root's tag is cleared. The
 * binding then registers on the root and invalidates itself; since nothing is bound,
 * executeBindings only resets pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.shipper.R;

public final class VoiceNotePlayerBinding extends VoiceNotePlayerBindingBase {
  /**
   * The root takes slot 0; layoutMessage through textViewMessageTime take 1 to 8.
   */
  public static final SparseIntArray VIEW_INDICES;

  public long pendingFlags = -1;

  static {
    VIEW_INDICES = new SparseIntArray();
    VIEW_INDICES.put(R.id.layoutMessage, 1);
    VIEW_INDICES.put(R.id.imageViewPlayAndPause, 2);
    VIEW_INDICES.put(R.id.progressBarDownload, 3);
    VIEW_INDICES.put(R.id.imageViewChat, 4);
    VIEW_INDICES.put(R.id.seekBarVoiceNote, 5);
    VIEW_INDICES.put(R.id.textViewMessage, 6);
    VIEW_INDICES.put(R.id.textViewTimer, 7);
    VIEW_INDICES.put(R.id.textViewMessageTime, 8);
  }

  public VoiceNotePlayerBinding(DataBindingComponent _bindingComponent, View root) {
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 9, null, VIEW_INDICES));
  }

  private VoiceNotePlayerBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // Slot-to-field mapping, e.g. slot 4 (imageViewChat) becomes chatImage and slot 7
    // (textViewTimer) becomes timerText, the last argument.
    super(_bindingComponent, root, ((ImageView) bindings[4]), ((ImageView) bindings[2]), ((ConstraintLayout) bindings[1]), ((ProgressBar) bindings[3]), ((SeekBar) bindings[5]), ((TextView) bindings[6]), ((TextView) bindings[8]), ((TextView) bindings[7]));
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1L;
    }
    // Runs after the flag is set, so the scheduled rebind finds work pending.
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
      // No fields are observed, so no field change ever triggers a rebind.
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
