package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class DiscountBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView shopImage;
    /**
     * This is a nested binding, so the price views are reached through it.
     */
    public final ViewDifferentialPricesBinding priceBinding;
    public final TextView additionDiscountValue;
    public final TextView basketDiscountValue;
    /**
     * Typed as a plain View, so only View members are available on it.
     */
    public final View divider;
    public final TextView discountTitle;
    public final LinearLayout discountContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView totalPrice;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Unlike the other bases, the root comes first and the binding component last. Three TextView
     * parameters share a type, so their order must match the caller.
     */
    public DiscountBaseBinding(View _root, View divider, ImageView shopImage, LinearLayout discountContainer, TextView discountTitle, TextView additionDiscountValue, TextView basketDiscountValue, TextView totalPrice, ConstraintLayout rootLayout, ShimmerFrameLayout shimmerLayout, ViewDifferentialPricesBinding priceBinding, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.divider = divider;
        this.discountTitle = discountTitle;
        this.rootLayout = rootLayout;
        this.additionDiscountValue = additionDiscountValue;
        this.basketDiscountValue = basketDiscountValue;
        this.priceBinding = priceBinding;
        this.discountContainer = discountContainer;
        this.shopImage = shopImage;
        this.totalPrice = totalPrice;
        this.shimmerLayout = shimmerLayout;
    }
}
