/*
 * Holds 23 views of an order summary layout, each assigned once by the constructor from positional
 * parameters, with no observed fields. The static inflate builds the binding for
 * fragment_order_summary through ViewDataBinding, using the default binding component and no
 * parent. Because most parameters share a type, the constructor's position-to-field mapping is the
 * only thing tying each view to its field.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

public abstract class StoreOrderDetailsBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView addressText;
    public final TextView tvCreditAmount;
    public final TextView tvServiceFeeHeading;
    public final TextView discountText;
    public final View view1;
    public final LinearLayout footerContainer;
    public final TextView cancelReason;
    public final ConstraintLayout clExpandLayout;

    public final TextView tvWalletHeading;
    public final ShimmerRecyclerView orderRecyclerView;

    public final TextView orderStatus;
    public final TextView orderTotal;
    public final LinearLayout contStatusCanceled;
    public final LinearLayout contStatusCompleted;
    public final TextView paymentText;
    public final TextView tvCoin;
    public final TextView tvDeliveryFeeHeading;

    public final ShimmerRecyclerView itemRecyclerView;
    public final TextView creditHeading;
    public final ConstraintLayout orderItemTitle;
    public final TextView coinHeading;
    public final TextView tvServiceFeeAmount;
    public final TextView tvDeliveryFeeAmount;

    static {
        DEFAULT_VALUE = 0;
    }

    public StoreOrderDetailsBindingBase(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, TextView textView2, ShimmerRecyclerView shimmerRecyclerView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView3, ConstraintLayout constraintLayout2, ShimmerRecyclerView shimmerRecyclerView2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, View view2, LinearLayout linearLayout3) {
        // Passes no observed local fields to ViewDataBinding.
        super(obj, view, 0);
        // Parameter order differs from field order: textView is cancelReason, textView2 is
        // coinHeading, textView3 is creditHeading.
        this.cancelReason = textView;
        this.clExpandLayout = constraintLayout;
        this.coinHeading = textView2;
        // shimmerRecyclerView becomes orderRecyclerView and shimmerRecyclerView2 becomes
        // itemRecyclerView.
        this.orderRecyclerView = shimmerRecyclerView;
        // linearLayout is the canceled status container and linearLayout2 the completed one.
        this.contStatusCanceled = linearLayout;
        this.contStatusCompleted = linearLayout2;
        this.creditHeading = textView3;
        this.orderItemTitle = constraintLayout2;
        this.itemRecyclerView = shimmerRecyclerView2;
        // textView4 to textView15 map in order to orderTotal, orderStatus, addressText, tvCoin,
        // tvCreditAmount, tvDeliveryFeeAmount, tvDeliveryFeeHeading, discountText,
        // tvServiceFeeAmount, tvServiceFeeHeading, paymentText and tvWalletHeading.
        this.orderTotal = textView4;
        this.orderStatus = textView5;
        this.addressText = textView6;
        this.tvCoin = textView7;
        this.tvCreditAmount = textView8;
        this.tvDeliveryFeeAmount = textView9;
        this.tvDeliveryFeeHeading = textView10;
        this.discountText = textView11;
        this.tvServiceFeeAmount = textView12;
        this.tvServiceFeeHeading = textView13;
        this.paymentText = textView14;
        this.tvWalletHeading = textView15;
        // view2 and linearLayout3, the last two parameters, become view1 and footerContainer.
        this.view1 = view2;
        this.footerContainer = linearLayout3;
    }

  public static StoreOrderDetailsBindingBase inflate(android.view.LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root view comes back detached; the result is cast
    // to StoreOrderDetailsBindingBase and throws ClassCastException if the layout's binding is of
    // another type.
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_order_summary, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
