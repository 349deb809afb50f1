package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder hosting two ComposeViews, with the stats layout nested as statsLayout.
 */
public abstract class ComposeContainerBinding extends ViewDataBinding {
  public final StatsLayoutBinding statsLayout;

  public final ConstraintLayout contentContainer;

  public final ComposeView composeContent;

  public final ComposeView composeBottom;

  public static final int ROOT_INDEX = 0;

  public ComposeContainerBinding(Object _bindingComponent, View _root,
      StatsLayoutBinding statsLayout, ConstraintLayout contentContainer,
      ComposeView composeContent, ComposeView composeBottom) {
    // The count of 1 matches the single nested binding, statsLayout.
    super(_bindingComponent, _root, 1);
    this.statsLayout = statsLayout;
    this.contentContainer = contentContainer;
    this.composeContent = composeContent;
    this.composeBottom = composeBottom;
  }

  /**
   * Inflates fragment_rider_profile through the default binding component.
   */
  public static ComposeContainerBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_rider_profile, null, false, DataBindingUtil.getDefaultComponent());
  }
}
