package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

public abstract class StoreOrderDetailsBindingBase extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is not a compile-time constant and readers fetch it at
     * run time.
     */
    public static final int DEFAULT_VALUE;

    public final TextView addressText;
    public final TextView dateText;
    public final TextView deliveryText;
    public final TextView discountText;
    public final View divider;
    public final LinearLayout footerContainer;
    public final TextView mainTitle;
    public final ConstraintLayout mainLayout;

    public final TextView noteText;
    public final ShimmerRecyclerView orderRecyclerView;

    public final TextView orderStatus;
    public final TextView orderTotal;
    public final LinearLayout storeDetailsContainer;
    public final LinearLayout storeOrderDetailsGroup;
    public final TextView paymentText;
    public final TextView phoneText;
    public final TextView priceText;

    public final ShimmerRecyclerView shimmerRecyclerView;
    public final TextView shopName;
    public final ConstraintLayout shopLayout;
    public final TextView storeTitle;
    public final TextView taxText;
    public final TextView timeText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters bind by position and most are TextViews, so swapping two at a call site compiles
     * and puts text in the wrong view.
     */
    public StoreOrderDetailsBindingBase(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, TextView textView2, ShimmerRecyclerView shimmerRecyclerView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView3, ConstraintLayout constraintLayout2, ShimmerRecyclerView shimmerRecyclerView2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, View view2, LinearLayout linearLayout3) {
        // Passes 0 first, as the other bases here do, except BottomButtonContainerBinding, which
        // passes 1.
        super(obj, view, 0);
        // Parameter order differs from field order: textView is mainTitle, textView2 is
        // storeTitle, textView3 is shopName.
        this.mainTitle = textView;
        this.mainLayout = constraintLayout;
        this.storeTitle = textView2;
        this.orderRecyclerView = shimmerRecyclerView;
        this.storeDetailsContainer = linearLayout;
        this.storeOrderDetailsGroup = linearLayout2;
        this.shopName = textView3;
        this.shopLayout = constraintLayout2;
        this.shimmerRecyclerView = shimmerRecyclerView2;
        this.orderTotal = textView4;
        this.orderStatus = textView5;
        this.addressText = textView6;
        this.phoneText = textView7;
        this.dateText = textView8;
        this.timeText = textView9;
        this.priceText = textView10;
        this.discountText = textView11;
        this.taxText = textView12;
        this.deliveryText = textView13;
        this.paymentText = textView14;
        this.noteText = textView15;
        // view2 and linearLayout3, the last two parameters, become divider and footerContainer.
        this.divider = view2;
        this.footerContainer = linearLayout3;
    }
}
