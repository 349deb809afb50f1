package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {

  public static final int rootIndex = 0;
  public final ImageView imageView;
  public final ConstraintLayout rootContainer;
  public final TextView titleText;

  /**
   * The order is image, root, title. Each has a different type, so a mismatch fails to compile.
   */
  public ImageCardBinding(Object bindingComponent, View view, ImageView imageView,
      ConstraintLayout rootContainer, TextView titleText) {
    super(bindingComponent, view, 0);
    this.imageView = imageView;
    this.rootContainer = rootContainer;
    this.titleText = titleText;
  }
}
