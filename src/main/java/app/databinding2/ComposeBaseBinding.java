/*
 * Abstract data-binding base that holds one ComposeView taken from an inflated layout, plus a
 * static inflate that builds the concrete binding through ViewDataBinding.inflateInternal with the
 * app's default binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBaseBinding extends ViewDataBinding {

  public static final int defaultId = 0;

  // views
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  public ComposeBaseBinding(Object bindingComponent, View root, ComposeView composeView) {
    // The 0 tells ViewDataBinding there are no observable local fields to track, so no field
    // change can trigger a rebind.
    super(bindingComponent, root, 0);
      this.composeView = composeView;
  }

    /**
     * Inflates vh_bundle_item through the default binding component.
     */
    public static ComposeBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.vh_bundle_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
