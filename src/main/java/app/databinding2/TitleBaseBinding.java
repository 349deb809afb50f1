/*
 * Abstract binding base that holds one TextView, stored from the constructor, and passes zero
 * observable local fields to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.TextView textView;

  public TitleBaseBinding(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, 0);
      this.textView = textView;
  }
}
