package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;
import com.tech.bazaar.shipper.widget.StickyScrollView;

/**
 * Holds the reporting validation layout's views and its four included card bindings, all set once
 * in the constructor.
 */
public abstract class ReportingValidationBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final SpotCartBinding cashCard;
    public final View claimDivider;
    public final ConstraintLayout claimHeader;
    public final TextView claimItemText;
    public final ShimmerRecyclerView claimRecyclerView;
    public final DualCardBinding lockingCard;
    public final LinearLayout contBottomButton;
    public final LinearLayout returnContainer;
    public final ConstraintLayout itemContainer;
    public final View extraDivider;
    public final ConstraintLayout extraHeader;
    public final LinearLayout extraItemLayout;
    public final TextView extraItemsText;
    public final ShimmerRecyclerView extraRecyclerView;
    public final ValidationCardsBinding validationCard;
    public final ShimmerRecyclerView returnRecyclerView;
    public final ConstraintLayout returnHeaderLayout;
    public final TextView returnItemsLabel;
    public final StickyScrollView sticky;
    public final ImageTextBinding adjustmentVerification;
    public final ImageView arrowIcon;
    public final ImageView claimIcon;
    public final ImageView ritTopArrow;

    /**
     * Arguments are positional in an order unrelated to field declaration order. Many share a
     * type, so a swapped argument still compiles and binds the wrong view.
     */
    public ReportingValidationBinding(Object bindingComponent, View view, ImageTextBinding imageTextBinding, SpotCartBinding spotCartBinding, View view2, ConstraintLayout constraintLayout, TextView textView, ShimmerRecyclerView shimmerRecyclerView,
                                      LinearLayout linearLayout1, LinearLayout linearLayout2, ConstraintLayout constraintLayout2, View view3, ConstraintLayout constraintLayout3, LinearLayout linearLayout3,
                                      TextView textView2, ShimmerRecyclerView shimmerRecyclerView2, DualCardBinding dualCardBinding, ShimmerRecyclerView shimmerRecyclerView3, ConstraintLayout constraintLayout4,
                                      TextView textView3, StickyScrollView sticky, ValidationCardsBinding validationCardsBinding,
                                      ImageView arrowIcon, ImageView claimIcon, ImageView ritTopArrow) {
        // Four matches the included card bindings the implementation tracks as local field ids 0
        // to 3. Change both together.
        super(bindingComponent, view, 4);
        this.adjustmentVerification = imageTextBinding;
        this.cashCard = spotCartBinding;
        this.claimDivider = view2;
        this.claimHeader = constraintLayout;
        this.claimItemText = textView;
        this.claimRecyclerView = shimmerRecyclerView;
        this.contBottomButton = linearLayout1;
        this.returnContainer = linearLayout2;
        this.itemContainer = constraintLayout2;
        this.extraDivider = view3;
        this.extraHeader = constraintLayout3;
        this.extraItemLayout = linearLayout3;
        this.extraItemsText = textView2;
        this.extraRecyclerView = shimmerRecyclerView2;
        this.lockingCard = dualCardBinding;
        this.returnRecyclerView = shimmerRecyclerView3;
        this.returnHeaderLayout = constraintLayout4;
        this.returnItemsLabel = textView3;
        this.sticky = sticky;
        this.validationCard = validationCardsBinding;
        this.arrowIcon = arrowIcon;
        this.claimIcon = claimIcon;
        this.ritTopArrow = ritTopArrow;
    }

    /**
     * Inflates fragment_return_validation_list through the default binding component.
     */
    public static ReportingValidationBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_return_validation_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
