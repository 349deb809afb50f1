/*
 * Abstract binding that keeps typed references to the views of the fragment_quantity_bottom_sheet
 * layout, including an included PaymentBinding. It inflates that layout through the default
 * binding component and adds no binding logic of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailScrollBinding extends ViewDataBinding {

  public static final int rootIndex = 0;
  public final PaymentBinding qtyContainer;
  public final ImageView infoIcon;
  public final ConstraintLayout infoLayout;
  public final TextView infoText;
  public final ScrollView itemsDetailsContainer;
  public final ImageView itemsIcon;
  public final TextView itemsText;
  public final ImageView paymentIcon;
  public final TextView paymentText;

  public DetailScrollBinding(Object bindingComponent, View view, PaymentBinding includedPaymentColor,
      TextView infoText, ImageView infoIcon, ImageView itemsIcon, TextView itemsText,
      ConstraintLayout infoLayout, ImageView paymentIcon, ScrollView itemsDetailsContainer,
      TextView paymentText) {
    // Passes a local field count of 1 where the sibling holders pass 0; qtyContainer is the one
    // included binding here.
    super(bindingComponent, view, 1);
    // includedPaymentColor is stored under the name qtyContainer.
    this.qtyContainer = includedPaymentColor;
    this.infoIcon = infoIcon;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.itemsDetailsContainer = itemsDetailsContainer;
    this.itemsIcon = itemsIcon;
    this.itemsText = itemsText;
    this.paymentIcon = paymentIcon;
    this.paymentText = paymentText;
  }

  public static DetailScrollBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back unattached and without
    // parent-derived layout params, so the caller must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_quantity_bottom_sheet, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
