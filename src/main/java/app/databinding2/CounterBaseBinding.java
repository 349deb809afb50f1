/*
 * Abstract binding base that stores five views of a counter layout as public final fields, each
 * set once in the constructor: an icon, two animated counter text views, a label and the root
 * ConstraintLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.hamzaahmedkhan.counteranimationtextview.CountAnimationTextView;

public abstract class CounterBaseBinding extends ViewDataBinding {

  public static final int defaultId = 0;

  // views
  @NonNull
  public final android.widget.ImageView iconView;
  @NonNull
  public final com.github.hamzaahmedkhan.counteranimationtextview.CountAnimationTextView firstCounter;
  @NonNull
  public final com.github.hamzaahmedkhan.counteranimationtextview.CountAnimationTextView secondCounter;
  @NonNull
  public final android.widget.TextView labelView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CounterBaseBinding(Object bindingComponent, View root, ImageView iconView 
    , CountAnimationTextView firstCounter  , CountAnimationTextView secondCounter  , TextView labelView 
    , ConstraintLayout rootLayout  ) {
    // With zero observable local fields, the fields below are plain view references, and later
    // changes to them never mark the binding dirty.
    super(bindingComponent, root, 0);
      // Arguments are stored in the order given, so subclasses must pass the views in this same
      // positional order.
      this.iconView = iconView;
      this.firstCounter = firstCounter;
      this.secondCounter = secondCounter;
      this.labelView = labelView;
      this.rootLayout = rootLayout;
  }
}
