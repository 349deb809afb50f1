/*
 * Holds every view of the billing card as a public final field. Each field is set once by this
 * constructor, which a concrete subclass calls with the views it found in the inflated layout.
 * inflate goes through data binding, so the class registered for vh_billing_details is the one
 * built. Callers then fill the texts and visibility of these views themselves.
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

/**
 * Base of the order bill card (vh_billing_details): the collapsed row with the order number and
 * total, and the expandable breakdown. The constructor takes the views in OrderBillingBinding's
 * order (the layout's ids sorted by name).
 */
public abstract class OrderBillingBaseBinding extends ViewDataBinding {

  /**
   * The root of the card. The fields follow the constructor's parameter order, so a subclass that
   * passes views by position must keep that order.
   */
  public final ConstraintLayout rootLayout;
  public final TextView basketDiscountHeadingText;
  public final TextView basketDiscountText;
  public final ConstraintLayout clExpandLayout;
  public final TextView coinHeading;
  public final TextView creditHeading;
  public final ImageView expandIcon;
  public final TextView billedAmountText;
  public final TextView tvCoin;
  public final TextView tvCreditAmount;
  public final TextView tvDeliveryFeeAmount;
  public final TextView tvDeliveryFeeHeading;
  public final TextView tvDifferentialAmount;
  public final TextView tvDifferentialHeading;
  public final TextView orderNumberText;
  public final TextView tvServiceFeeAmount;
  public final TextView tvServiceFeeHeading;
  public final TextView tvSubTotalAmount;
  public final TextView tvSubTotalHeading;
  public final TextView grandTotalText;
  public final TextView totalAmountText;
  public final TextView tvWalletHeading;
  /**
   * Typed as a plain View, so any view type in the layout fits it.
   */
  public final View view1;

  /**
   * The binding component is typed Object and passed straight to ViewDataBinding. A count of 0
   * local fields means no observable is watched, so the views change only when code sets them.
   */
  public OrderBillingBaseBinding(Object bindingComponent, View root,
      ConstraintLayout rootLayout,
      TextView basketDiscountHeadingText,
      TextView basketDiscountText,
      ConstraintLayout clExpandLayout,
      TextView coinHeading,
      TextView creditHeading,
      ImageView expandIcon,
      TextView billedAmountText,
      TextView tvCoin,
      TextView tvCreditAmount,
      TextView tvDeliveryFeeAmount,
      TextView tvDeliveryFeeHeading,
      TextView tvDifferentialAmount,
      TextView tvDifferentialHeading,
      TextView orderNumberText,
      TextView tvServiceFeeAmount,
      TextView tvServiceFeeHeading,
      TextView tvSubTotalAmount,
      TextView tvSubTotalHeading,
      TextView grandTotalText,
      TextView totalAmountText,
      TextView tvWalletHeading,
      View view1) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.basketDiscountHeadingText = basketDiscountHeadingText;
    this.basketDiscountText = basketDiscountText;
    this.clExpandLayout = clExpandLayout;
    this.coinHeading = coinHeading;
    this.creditHeading = creditHeading;
    this.expandIcon = expandIcon;
    this.billedAmountText = billedAmountText;
    this.tvCoin = tvCoin;
    this.tvCreditAmount = tvCreditAmount;
    this.tvDeliveryFeeAmount = tvDeliveryFeeAmount;
    this.tvDeliveryFeeHeading = tvDeliveryFeeHeading;
    this.tvDifferentialAmount = tvDifferentialAmount;
    this.tvDifferentialHeading = tvDifferentialHeading;
    this.orderNumberText = orderNumberText;
    this.tvServiceFeeAmount = tvServiceFeeAmount;
    this.tvServiceFeeHeading = tvServiceFeeHeading;
    this.tvSubTotalAmount = tvSubTotalAmount;
    this.tvSubTotalHeading = tvSubTotalHeading;
    this.grandTotalText = grandTotalText;
    this.totalAmountText = totalAmountText;
    this.tvWalletHeading = tvWalletHeading;
    this.view1 = view1;
  }

  /**
   * inflateInternal asks the merged DataBinderMapper for the binding registered for this layout,
   * so the returned object is that concrete subclass. With attachToParent true the card is added
   * to parent at once; inside a RecyclerView it must be false, since the RecyclerView attaches the
   * row itself.
   */
  public static OrderBillingBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vh_billing_details, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
