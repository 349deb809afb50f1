/*
 * Keeps seven views of fragment_bazaar_chat as final fields, among them the message input and
 * pick-image button that the subclass's executeBindings reads, and inflates that layout unattached
 * through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bazaar.tech.bazaarchat.sdk.base.widget.VoiceNoteView;

public abstract class VoiceChatBindingBase extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  /**
   * Its visibility is sampled when executeBindings runs, so a later change is passed on only after
   * another invalidateAll.
   */
  public final ImageButton pickImageButton;
  public final ImageButton sendButton;
  public final RecyclerView messageList;
  public final EditText messageInput;
  public final ImageButton crossButton;
  public final SwipeRefreshLayout refreshLayout;
  public final VoiceNoteView voiceNoteView;

  public VoiceChatBindingBase(Object _bindingComponent, View _root,
      ImageButton pickImageButton, ImageButton sendButton, RecyclerView messageList,
      EditText messageInput,
      ImageButton crossButton, SwipeRefreshLayout refreshLayout, VoiceNoteView voiceNoteView) {
    // A local field count of 0: rebinds are driven only by invalidateAll, not by observed data.
    super(_bindingComponent, _root, DEFAULT_INDEX);
    this.pickImageButton = pickImageButton;
    this.sendButton = sendButton;
    this.messageList = messageList;
    this.messageInput = messageInput;
    this.crossButton = crossButton;
    this.refreshLayout = refreshLayout;
    this.voiceNoteView = voiceNoteView;
  }

  /**
   * Inflates fragment_bazaar_chat through the default binding component.
   */
  public static VoiceChatBindingBase inflate(LayoutInflater inflater) {
    // Returns a root with no parent; the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_bazaar_chat, null, false, DataBindingUtil.getDefaultComponent());
  }
}
