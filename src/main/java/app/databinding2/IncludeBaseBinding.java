/*
 * Abstract binding base whose only field is a nested SingleTextBinding; its super call reserves
 * one observable local-field slot, where the other bases here pass 0.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final app.databinding2.SingleTextBinding includedBottomTextBtnLayout;

  public IncludeBaseBinding(Object bindingComponent, View root, SingleTextBinding includedBinding) {
    super(bindingComponent, root, 1);
      this.includedBottomTextBtnLayout = includedBinding;
  }
}
