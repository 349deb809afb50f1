package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose only exposed view is one ComposeView. It passes 0 and holds no nested
 * binding.
 */
public abstract class ComposeBaseBinding extends ViewDataBinding {

  public static final int defaultId = 0;

  // views
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  public ComposeBaseBinding(Object bindingComponent, View root, ComposeView composeView) {
    super(bindingComponent, root, 0);
      this.composeView = composeView;
  }
}
