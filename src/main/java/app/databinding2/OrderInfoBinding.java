/*
 * Abstract holder of typed references to a billing card layout with fourteen views: three
 * ConstraintLayout sections, one ImageView and ten TextViews. It observes nothing and runs no
 * bindings itself. inflate() creates the layout through the default component and returns
 * whichever concrete binding the library builds for it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

public abstract class OrderInfoBinding extends ViewDataBinding {

  public static final int rootIndex = 0;
  public final TextView amountText;
  public final TextView detailText;
  public final TextView footerText;
  public final ConstraintLayout firstLayout;
  public final ConstraintLayout secondLayout;
  public final ConstraintLayout thirdLayout;
  public final ImageView iconImage;
  public final TextView labelText;
  public final TextView noteText;
  public final TextView priceText;
  public final TextView subtitleText;
  public final TextView titleText;
  public final TextView totalText;
  public final TextView valueText;

  /**
   * The parameter order differs from the field declaration order, but the names match one to one,
   * so callers must follow the parameter list.
   */
  public OrderInfoBinding(Object bindingComponent, View view, TextView titleText,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
      TextView subtitleText, ImageView iconImage, TextView valueText, TextView labelText,
      TextView amountText, TextView noteText, TextView detailText, TextView priceText,
      TextView totalText, TextView footerText) {
    // Local field count 0: there is no included or observed field.
    super(bindingComponent, view, 0);
    this.titleText = titleText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.labelText = labelText;
    this.amountText = amountText;
    this.noteText = noteText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.footerText = footerText;
  }

  /**
   * Inflates vh_collection_billing_details, the collection bill card BillingDetailsBinding binds.
   */
  public static OrderInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent. With false, parent only supplies
    // layout params, and a null parent gives neither.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vh_collection_billing_details, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
