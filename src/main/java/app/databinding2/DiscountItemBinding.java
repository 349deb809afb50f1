/*
 * Holds the views of the vh_order_summary layout, including one nested
 * ViewDifferentialPricesBinding for the price block. It offers an inflate entry point that builds
 * the concrete binding through the default binding component. The constructor takes the root first
 * and the binding component last, then copies each view into a final field.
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

public abstract class DiscountItemBinding extends ViewDataBinding {

    /**
     * Always 0, assigned once in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    public final View categoryDiscountBar;

    public final TextView categoryDiscountHeader;

    public final ViewDifferentialPricesBinding itemCutContainer;

    public final TextView productCounter;

    public final TextView itemCategory;

    public final ConstraintLayout mainView;

    public final LinearLayout itemLayout;

    public final ImageView productImage;

    public final TextView returnText;

    public final ShimmerFrameLayout shimmerViewContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order, so callers must pass views by position as
     * declared here.
     */
    public DiscountItemBinding(
            View root,
            View categoryDiscountBar,
            ImageView productImage,
            LinearLayout itemLayout,
            TextView categoryDiscountHeader,
            TextView productCounter,
            TextView itemCategory,
            TextView returnText,
            ConstraintLayout mainView,
            ShimmerFrameLayout shimmerViewContainer,
            ViewDifferentialPricesBinding itemCutContainer,
            Object bindingComponent
    ) {
        // The first super argument is 1, and the class holds one nested binding,
        // itemCutContainer.
        super(bindingComponent, root, 1);
        this.categoryDiscountBar = categoryDiscountBar;
        this.categoryDiscountHeader = categoryDiscountHeader;
        this.itemCutContainer = itemCutContainer;
        this.productCounter = productCounter;
        this.itemCategory = itemCategory;
        this.mainView = mainView;
        this.itemLayout = itemLayout;
        this.productImage = productImage;
        this.returnText = returnText;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    /**
     * Inflates vh_order_summary through the default binding component.
     */
    public static DiscountItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // layout parameters. The result is typed through inflateInternal's generic return.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.vh_order_summary, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
