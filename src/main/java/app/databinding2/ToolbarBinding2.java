/*
 * Abstract holder for the fragment_store_nav_host layout: a toolbar, an included PaymentBinding
 * and a ConstraintLayout Group that shows or hides its referenced views together. It reserves one
 * local field slot, matching its single included binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.widget.BazaarToolbar;

public abstract class ToolbarBinding2 extends ViewDataBinding {

  public static final int rootIndex = 0;
  public final Group groupIncluded;
  public final PaymentBinding includedPaymentInfo;
  public final BazaarToolbar toolbar;

  public ToolbarBinding2(Object bindingComponent, View view, BazaarToolbar toolbar,
      PaymentBinding includedPaymentInfo, Group groupIncluded) {
    // Count 1, as in DetailScrollBinding, the other holder here with an included PaymentBinding.
    super(bindingComponent, view, 1);
    this.toolbar = toolbar;
    this.includedPaymentInfo = includedPaymentInfo;
    this.groupIncluded = groupIncluded;
  }

  /**
   * Inflates fragment_store_nav_host through the default binding component.
   */
  public static ToolbarBinding2 inflate(LayoutInflater inflater) {
    // With no parent, the root is returned detached and the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_store_nav_host, null, false, DataBindingUtil.getDefaultComponent());
  }
}
