/*
 * Typed holder for an order item row that exposes the row's views, the nested discountPrices
 * binding and the shimmer wrapper as final fields. The superclass count of 1 reserves one observed
 * local field, which DiscountPricesBinding uses for discountPrices changes. The constructor only
 * stores what it receives, in parameter order.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ItemDiscountPricesBinding extends ViewDataBinding {
  public final View categoryDiscountBar;

  public final TextView categoryDiscountHeader;

  /**
   * Reached as this.root in DiscountPricesBinding, whose constructor parameter of the same name is
   * a different reference.
   */
  public final ConstraintLayout root;

  public final TextView itemQty;

  public final TextView itemTitle;

  public final PriceBaseBinding discountPrices;

  public final LinearLayout priceContainer;

  public final ImageView productImage;

  public final ShimmerFrameLayout shimmerContainer;

  public static final int ROOT_INDEX = 0;

  public ItemDiscountPricesBinding(Object _bindingComponent, View _root,
      View categoryDiscountBar, TextView categoryDiscountHeader,
      ConstraintLayout root, TextView itemQty, TextView itemTitle,
      PriceBaseBinding discountPrices, LinearLayout priceContainer,
      ImageView productImage, ShimmerFrameLayout shimmerContainer) {
    super(_bindingComponent, _root, 1);
    this.categoryDiscountBar = categoryDiscountBar;
    this.categoryDiscountHeader = categoryDiscountHeader;
    this.root = root;
    this.itemQty = itemQty;
    this.itemTitle = itemTitle;
    this.discountPrices = discountPrices;
    this.priceContainer = priceContainer;
    this.productImage = productImage;
    this.shimmerContainer = shimmerContainer;
  }

    /**
     * Inflates vh_order_item_list through the default binding component.
     */
    public static ItemDiscountPricesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated row is added to parent; with false, parent only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.vh_order_item_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
