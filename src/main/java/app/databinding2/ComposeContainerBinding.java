package app.databinding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder hosting two ComposeViews, with the stats layout nested as headerInclude.
 */
public abstract class ComposeContainerBinding extends ViewDataBinding {
  public final StatsLayoutBinding headerInclude;

  public final ConstraintLayout contentContainer;

  public final ComposeView composeContent;

  public final ComposeView composeBottom;

  public static final int ROOT_INDEX = 0;

  public ComposeContainerBinding(Object _bindingComponent, View _root,
      StatsLayoutBinding headerInclude, ConstraintLayout contentContainer,
      ComposeView composeContent, ComposeView composeBottom) {
    // The count of 1 matches the single nested binding, headerInclude.
    super(_bindingComponent, _root, 1);
    this.headerInclude = headerInclude;
    this.contentContainer = contentContainer;
    this.composeContent = composeContent;
    this.composeBottom = composeBottom;
  }
}
