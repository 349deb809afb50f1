/*
 * Holds the views of layout_message_view, from the play/pause image and seek bar to the timer and
 * time texts, as final fields set once by the subclass constructor, and inflates the layout into a
 * caller-chosen parent through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VoiceNotePlayerBindingBase extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  public final ImageView chatImage;
  public final ImageView playPauseImage;
  public final ConstraintLayout messageLayout;
  public final ProgressBar downloadProgress;
  public final SeekBar seekBar;
  public final TextView messageText;
  public final TextView messageTimeText;
  public final TextView timerText;

  public VoiceNotePlayerBindingBase(Object _bindingComponent, View _root, ImageView chatImage,
      ImageView playPauseImage, ConstraintLayout messageLayout, ProgressBar downloadProgress,
      SeekBar seekBar, TextView messageText,
      TextView messageTimeText, TextView timerText) {
    // A local field count of 0 means no fields are observed; subclasses rebind only on
    // invalidateAll.
    super(_bindingComponent, _root, DEFAULT_INDEX);
    // The fields are final, so the set of views is fixed once the constructor returns.
    this.chatImage = chatImage;
    this.playPauseImage = playPauseImage;
    this.messageLayout = messageLayout;
    this.downloadProgress = downloadProgress;
    this.seekBar = seekBar;
    this.messageText = messageText;
    this.messageTimeText = messageTimeText;
    this.timerText = timerText;
  }

  /**
   * Inflates layout_message_view through the default binding component.
   */
  public static VoiceNotePlayerBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attachToParent false leaves adding the root
    // to the caller.
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.layout_message_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
