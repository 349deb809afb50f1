package app.databinding2;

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
  public final View divider;

  public final TextView titleText;

  public final ImageView productImage;

  public final TextView priceText;

  public final TextView quantityText;

  public final TextView categoryText;

  public final ImageView badgeImage;

  public final ConstraintLayout itemContainer;

  public final PriceBaseBinding discountPrices;

  public final LinearLayout detailsContainer;

  public final View spacerTop;

  public final View spacerBottom;

  public final ShimmerFrameLayout shimmerContainer;

  public static final int ROOT_INDEX = 0;

  public ProductItemBinding(Object _bindingComponent, View _root, View divider,
      TextView titleText, ImageView productImage, TextView priceText,
      TextView quantityText, TextView categoryText, ImageView badgeImage,
      ConstraintLayout itemContainer, PriceBaseBinding discountPricesInclude,
      LinearLayout detailsContainer, View spacerTop,
      View spacerBottom, ShimmerFrameLayout shimmerContainer) {
    // The count of 1 matches that single nested binding.
    super(_bindingComponent, _root, 1);
    this.divider = divider;
    this.titleText = titleText;
    this.productImage = productImage;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.categoryText = categoryText;
    this.badgeImage = badgeImage;
    this.itemContainer = itemContainer;
    this.discountPrices = discountPricesInclude;
    this.detailsContainer = detailsContainer;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.shimmerContainer = shimmerContainer;
  }
}
