/*
 * Typed holder for an order item row that exposes the checkbox, name, quantity, return text,
 * image, add and remove controls, a details container and a shimmer wrapper as final fields. The
 * constructor only stores what it is given and tells the superclass it observes one local field.
 * inflate() returns the binding for vh_order_item_return and can attach it to a parent.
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

/**
 * Typed view holder for a product row; discountPrices is its only nested binding, every
 * other field is a plain view.
 */
public abstract class ProductItemBinding extends ViewDataBinding {
  public final View categoryDiscountBar;

  public final TextView categoryDiscountHeader;

  public final ImageView checkbox;

  public final TextView productQuantity;

  public final TextView itemReturn;

  public final TextView itemName;

  public final ImageView orderImage;

  public final ConstraintLayout mainView;

  public final PriceBaseBinding discountPrices;

  public final LinearLayout detailsContainer;

  public final View removeItem;

  public final View add;

  public final ShimmerFrameLayout shimmerViewContainer;

  public static final int ROOT_INDEX = 0;

  public ProductItemBinding(Object _bindingComponent, View _root, View categoryDiscountBar,
      TextView categoryDiscountHeader, ImageView checkbox, TextView productQuantity,
      TextView itemReturn, TextView itemName, ImageView orderImage,
      ConstraintLayout mainView, PriceBaseBinding discountPricesInclude,
      LinearLayout detailsContainer, View removeItem,
      View add, ShimmerFrameLayout shimmerViewContainer) {
    // 1 is the number of local fields the superclass tracks for change callbacks.
    super(_bindingComponent, _root, 1);
    this.categoryDiscountBar = categoryDiscountBar;
    this.categoryDiscountHeader = categoryDiscountHeader;
    this.checkbox = checkbox;
    this.productQuantity = productQuantity;
    this.itemReturn = itemReturn;
    this.itemName = itemName;
    this.orderImage = orderImage;
    this.mainView = mainView;
    // The parameter discountPricesInclude feeds the discountPrices field; callers must keep this
    // order of 13 views after the root.
    this.discountPrices = discountPricesInclude;
    this.detailsContainer = detailsContainer;
    this.removeItem = removeItem;
    this.add = add;
    this.shimmerViewContainer = shimmerViewContainer;
  }

    /**
     * Inflates vh_order_item_return through the default binding component.
     */
    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated row is added to parent; with false, parent only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.vh_order_item_return, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
