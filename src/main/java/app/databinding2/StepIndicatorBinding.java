package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for a step indicator; no field is a nested binding, so the count passed up is
 * 0.
 */
public abstract class StepIndicatorBinding extends ViewDataBinding {
  public final ImageView imageIcon;

  public final TextView stepCounter;

  public final TextView stepMessage;

  public StepIndicatorBinding(Object _bindingComponent, View _root,
      ImageView imageIcon, TextView stepCounter, TextView stepMessage) {
    super(_bindingComponent, _root, 0);
    this.imageIcon = imageIcon;
    this.stepCounter = stepCounter;
    this.stepMessage = stepMessage;
  }
}
