/*
 * Typed holder for a step indicator with an icon and two TextViews; it observes no local fields,
 * and StepCounterBinding supplies the views from its mapped slots 1 to 3.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StepIndicatorBinding extends ViewDataBinding {
  public final ImageView stepIcon;

  public final TextView stepNumber;

  public final TextView stepTitle;

  public StepIndicatorBinding(Object _bindingComponent, View _root,
      ImageView stepIcon, TextView stepNumber, TextView stepTitle) {
    super(_bindingComponent, _root, 0);
    this.stepIcon = stepIcon;
    this.stepNumber = stepNumber;
    this.stepTitle = stepTitle;
  }
}
