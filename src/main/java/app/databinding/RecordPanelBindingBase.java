/*
 * Holds the timer text, gif image, mic button, record panel frame and slide layout of
 * layout_voice_note_view as final fields, and offers an inflate method that lets the caller choose
 * the parent and whether to attach to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecordPanelBindingBase extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  public final TextView timerInput;
  public final ImageView gifImage;
  public final ImageButton micButton;
  public final FrameLayout recordPanel;
  public final LinearLayout slideLayout;

  public RecordPanelBindingBase(Object _bindingComponent, View _root, TextView timerInput,
      ImageView gifImage, ImageButton micButton,
      FrameLayout recordPanel, LinearLayout slideLayout) {
    // A local field count of 0: no observable fields are tracked.
    super(_bindingComponent, _root, DEFAULT_INDEX);
    this.timerInput = timerInput;
    this.gifImage = gifImage;
    this.micButton = micButton;
    this.recordPanel = recordPanel;
    this.slideLayout = slideLayout;
  }

  /**
   * Inflates layout_voice_note_view through the default binding component.
   */
  public static RecordPanelBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Unlike the parentless inflaters, this one uses the parent for the root's layout params; if
    // attachToParent is true the root is also added to it.
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.layout_voice_note_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
