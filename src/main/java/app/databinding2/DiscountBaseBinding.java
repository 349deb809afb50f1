/*
 * Exposes the views of the vh_order_verify item layout as fields, among them a nested
 * ViewDifferentialPricesBinding for the price row and a shimmer container. Subclasses supply every
 * view through the constructor, whose parameter order differs from the field order, so arguments
 * must be matched by position as declared there. The 1 given to the base reserves one observer
 * slot for a subclass.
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

public abstract class DiscountBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView productImage;
    public final ViewDifferentialPricesBinding priceBinding;
    public final TextView productCount;
    public final TextView discountFlag;
    public final View categoryDiscountBar;
    public final TextView categoryDiscountHeader;
    public final LinearLayout discountContainer;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final TextView returnItem;
    public final ConstraintLayout mainView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The root comes first and the binding component last, unlike the other base classes here;
     * each argument is stored in the field of the same name.
     */
    public DiscountBaseBinding(View _root, View categoryDiscountBar, ImageView productImage, LinearLayout discountContainer, TextView categoryDiscountHeader, TextView productCount, TextView discountFlag, TextView returnItem, ConstraintLayout mainView, ShimmerFrameLayout shimmerViewContainer, ViewDifferentialPricesBinding priceBinding, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.categoryDiscountBar = categoryDiscountBar;
        this.categoryDiscountHeader = categoryDiscountHeader;
        this.mainView = mainView;
        this.productCount = productCount;
        this.discountFlag = discountFlag;
        this.priceBinding = priceBinding;
        this.discountContainer = discountContainer;
        this.productImage = productImage;
        this.returnItem = returnItem;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    /**
     * Inflates vh_order_verify through the default binding component.
     */
    public static DiscountBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters and the caller adds the root.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.vh_order_verify, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
