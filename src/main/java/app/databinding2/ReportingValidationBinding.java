package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;
import com.tech.bazaar.shipper.widget.StickyScrollView;

/**
 * Holds the reporting validation layout's views and its four included card bindings, all set once
 * in the constructor.
 */
public abstract class ReportingValidationBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final SpotCartBinding cashValidationCard;
    public final View claimDivider;
    public final ConstraintLayout claimContainer;
    public final TextView claimHeaderText;
    public final ShimmerRecyclerView claimRecyclerView;
    public final DualCardBinding adjustmentErrorCard;
    public final LinearLayout extraContainer;
    public final LinearLayout returnContainer;
    public final ConstraintLayout itemContainer;
    public final View itemDivider;
    public final ConstraintLayout itemHeaderText;
    public final LinearLayout extraHeaderLayout;
    public final TextView extraItemsLabel;
    public final ShimmerRecyclerView extraRecyclerView;
    public final ValidationCardsBinding lockingCard;
    public final ShimmerRecyclerView returnRecyclerView;
    public final ConstraintLayout returnHeaderLayout;
    public final TextView returnItemsLabel;
    public final StickyScrollView stickyScrollView;
    public final ImageTextBinding reportingValidationCard;

    /**
     * Arguments are positional in an order unrelated to field declaration order. Many share a
     * type, so a swapped argument still compiles and binds the wrong view.
     */
    public ReportingValidationBinding(Object bindingComponent, View view, ImageTextBinding imageTextBinding, SpotCartBinding spotCartBinding, View view2, ConstraintLayout constraintLayout, TextView textView, ShimmerRecyclerView shimmerRecyclerView,
                                      LinearLayout linearLayout1, LinearLayout linearLayout2, ConstraintLayout constraintLayout2, View view3, ConstraintLayout constraintLayout3, LinearLayout linearLayout3,
                                      TextView textView2, ShimmerRecyclerView shimmerRecyclerView2, DualCardBinding dualCardBinding, ShimmerRecyclerView shimmerRecyclerView3, ConstraintLayout constraintLayout4,
                                      TextView textView3, StickyScrollView stickyScrollView, ValidationCardsBinding validationCardsBinding) {
        // Four matches the included card bindings the implementation tracks as local field ids 0
        // to 3. Change both together.
        super(bindingComponent, view, 4);
        this.reportingValidationCard = imageTextBinding;
        this.cashValidationCard = spotCartBinding;
        this.claimDivider = view2;
        this.claimContainer = constraintLayout;
        this.claimHeaderText = textView;
        this.claimRecyclerView = shimmerRecyclerView;
        this.extraContainer = linearLayout1;
        this.returnContainer = linearLayout2;
        this.itemContainer = constraintLayout2;
        this.itemDivider = view3;
        this.itemHeaderText = constraintLayout3;
        this.extraHeaderLayout = linearLayout3;
        this.extraItemsLabel = textView2;
        this.extraRecyclerView = shimmerRecyclerView2;
        this.adjustmentErrorCard = dualCardBinding;
        this.returnRecyclerView = shimmerRecyclerView3;
        this.returnHeaderLayout = constraintLayout4;
        this.returnItemsLabel = textView3;
        this.stickyScrollView = stickyScrollView;
        this.lockingCard = validationCardsBinding;
    }
}
