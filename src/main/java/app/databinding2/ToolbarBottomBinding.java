/*
 * Typed holder for a screen with a BazaarToolbar, a nested PaymentBinding block and a Group of
 * bottom buttons. It reserves one observed local field, which ToolbarScreenBinding uses for
 * paymentBlock changes, and inflate() builds the binding unattached through the default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.widget.BazaarToolbar;

public abstract class ToolbarBottomBinding extends ViewDataBinding {
  public final BazaarToolbar bazaarToolbar;

  public final PaymentBinding paymentBlock;

  public final Group bottomButtonGroup;

  public static final int ROOT_INDEX = 0;

  public ToolbarBottomBinding(Object _bindingComponent, View _root,
      BazaarToolbar bazaarToolbar, PaymentBinding paymentBlock,
      Group bottomButtonGroup) {
    // 1 matches the single nested binding, paymentBlock.
    super(_bindingComponent, _root, 1);
    this.bazaarToolbar = bazaarToolbar;
    this.paymentBlock = paymentBlock;
    this.bottomButtonGroup = bottomButtonGroup;
  }

  /**
   * Inflates fragment_account_nav_host through the default binding component.
   */
  public static ToolbarBottomBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_account_nav_host, null, false, DataBindingUtil.getDefaultComponent());
  }
}
