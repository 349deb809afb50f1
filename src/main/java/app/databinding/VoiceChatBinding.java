/*
 * Binds the chat screen: mapBindings fills ten slots, seven views become base class fields and
 * three are only cast, and the tags of the refresh layout root and the message input are cleared.
 * After the binding registers on the root and invalidates itself, executeBindings takes the dirty
 * flags and, if bit 0 is set, passes the message input and whether the pick-image button is
 * visible to t_2.g0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bazaar.tech.bazaarchat.sdk.base.widget.VoiceNoteView;

import com.tech.bazaar.shipper.R;

import dagger.hilt.internal.Preconditions;
import io.grpc.t_2;

public final class VoiceChatBinding extends VoiceChatBindingBase {
  public static final SparseIntArray VIEW_INDICES;

  public long pendingFlags = -1;

  static {
    VIEW_INDICES = new SparseIntArray();
    // Ids start at 2: slot 0 is the SwipeRefreshLayout root and slot 1, the message input, has no
    // id entry here.
    VIEW_INDICES.put(R.id.layoutInfo, 2);
    VIEW_INDICES.put(R.id.imageCross, 3);
    VIEW_INDICES.put(R.id.conversationRecyclerView, 4);
    VIEW_INDICES.put(R.id.buttonPickImage, 5);
    VIEW_INDICES.put(R.id.buttonRecordVoice, 6);
    VIEW_INDICES.put(R.id.buttonSend, 7);
    VIEW_INDICES.put(R.id.voiceNoteView, 8);
    VIEW_INDICES.put(R.id.textViewPoweredBy, 9);
  }

  public VoiceChatBinding(DataBindingComponent _bindingComponent, View root) {
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 10, null, VIEW_INDICES));
  }

  private VoiceChatBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, ((ImageButton) bindings[5]), ((ImageButton) bindings[7]), ((RecyclerView) bindings[4]), ((EditText) bindings[1]), ((ImageButton) bindings[3]), ((SwipeRefreshLayout) bindings[0]), ((VoiceNoteView) bindings[8]));
    // Only type-checked; these views are not kept as fields
    ImageButton recordVoiceButton = (ImageButton) bindings[6];
    LinearLayout infoLayout = (LinearLayout) bindings[2];
    TextView poweredByText = (TextView) bindings[9];
    ((EditText) bindings[1]).setTag(null);
    ((SwipeRefreshLayout) bindings[0]).setTag(null);
    // Keeps this binding reachable from its root view.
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
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies and clears the flags in one locked step, so an invalidateAll that arrives after the
      // copy stays pending for the next pass.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    // Bit 0 is set by invalidateAll and by the initial -1, so this runs after each full
    // invalidation, e.g. the constructor's; with pendingFlags already 0 it is skipped.
    if ((dirtyFlags & 0x1L) != 0) {
      // The message input follows whether the pick-image button is visible
      t_2.g0(messageInput, pickImageButton.getVisibility() == View.VISIBLE);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
