package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class DiscountItemBinding extends ViewDataBinding {

    /**
     * Always 0; it is only set in the static block.
     */
    public static final int DEFAULT_VALUE;

    public final View categoryDiscountBar;

    public final TextView categoryDiscountHeader;

    public final ViewDifferentialPricesBinding tvDiscountTagPrices;

    public final TextView itemNameTextView;

    public final TextView itemPriceTextView;

    public final ConstraintLayout mainCategoryItem;

    public final LinearLayout itemLayout;

    public final ImageView discountBadge;

    public final TextView itemQuantity;

    public final ShimmerFrameLayout shimmerViewContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from field order, and bindingComponent comes last, unlike the other
     * constructors in this package. Four parameters are TextView, so a call with misplaced
     * arguments still compiles.
     */
    public DiscountItemBinding(
            View root,
            View categoryDiscountBar,
            ImageView discountBadge,
            LinearLayout itemLayout,
            TextView categoryDiscountHeader,
            TextView itemNameTextView,
            TextView itemPriceTextView,
            TextView itemQuantity,
            ConstraintLayout mainCategoryItem,
            ShimmerFrameLayout shimmerViewContainer,
            ViewDifferentialPricesBinding tvDiscountTagPrices,
            Object bindingComponent
    ) {
        // The first super argument is 1, and the class holds one nested binding,
        // tvDiscountTagPrices.
        super(bindingComponent, root, 1);
        this.categoryDiscountBar = categoryDiscountBar;
        this.categoryDiscountHeader = categoryDiscountHeader;
        this.tvDiscountTagPrices = tvDiscountTagPrices;
        this.itemNameTextView = itemNameTextView;
        this.itemPriceTextView = itemPriceTextView;
        this.mainCategoryItem = mainCategoryItem;
        this.itemLayout = itemLayout;
        this.discountBadge = discountBadge;
        this.itemQuantity = itemQuantity;
        this.shimmerViewContainer = shimmerViewContainer;
    }

}
