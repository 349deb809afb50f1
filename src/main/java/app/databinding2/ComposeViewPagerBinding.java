/*
 * Abstract holder for a layout that pairs a ComposeView with a ViewPager2. It only stores the two
 * views and observes no fields, since its local field count is 0; it has no inflate or rebind
 * logic of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ComposeViewPagerBinding extends ViewDataBinding {

  public static final int rootIndex = 0;
  public final ComposeView composeContainer;
  public final ViewPager2 viewPager2;

  public ComposeViewPagerBinding(Object bindingComponent, View view, ComposeView orderListCompose,
      ViewPager2 transparentPager) {
    super(bindingComponent, view, 0);
    // The parameter names differ from the fields: orderListCompose is stored as composeContainer
    // and transparentPager as viewPager2.
    this.composeContainer = orderListCompose;
    this.viewPager2 = transparentPager;
  }
}
