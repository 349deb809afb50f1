/*
 * Typed holder for a button layout that keeps a title TextView, a LinearLayout container and an
 * ImageView, and passes 0 to ViewDataBinding because it observes no local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
  public final TextView titleText;

  public final LinearLayout contentContainer;

  public final ImageView iconImage;

  public ButtonBinding(Object _bindingComponent, View _root, TextView titleText,
      LinearLayout contentContainer, ImageView iconImage) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.contentContainer = contentContainer;
    this.iconImage = iconImage;
  }
}
