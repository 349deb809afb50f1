/*
 * Abstract binding for fragment_store_list that holds fourteen view references plus the nested
 * binding of an included layout, all public final and fixed in the constructor. The constructor
 * reports one observed local field to ViewDataBinding. inflate builds the concrete binding that
 * the default component maps to this layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class DropOrderLayoutBinding extends ViewDataBinding {

    public static final int includeLayoutIndex = 0;


    /**
     * Field names differ from the parameter names, which follow the view ids: orderNumber feeds
     * firstText, orderChannel secondText, agentName thirdText, itemQtyTitle titleText,
     * itemTotalTitle countText and totalAmount priceText. A subclass must therefore pass its views
     * in exactly this parameter order.
     */
    public DropOrderLayoutBinding(Object bindingComponent, View root, LinearLayout testView,
            ImageView imageViewCall, ConstraintLayout confirmDropRoot, TextView orderNumber,
            CountTextBindingBase includedLayout, TextView orderChannel, TextView agentName,
            ShimmerFrameLayout shimmerLayout, ShimmerFrameLayout shimmerContainer, View view,
            ComposeView cancellationView, RecyclerView dropOrderRecyclerView, TextView itemQtyTitle,
            TextView itemTotalTitle, TextView totalAmount) {
        // The third argument is the number of observed local fields, 1 here, while the other
        // abstract bindings in this package pass 0.
        super(bindingComponent, root, 1);
        this.testLayout = testView;
        this.callImage = imageViewCall;
        this.rootLayout = confirmDropRoot;
        this.firstText = orderNumber;
        this.nestedBinding = includedLayout;
        this.secondText = orderChannel;
        this.thirdText = agentName;
        this.shimmerFirst = shimmerLayout;
        this.shimmerSecond = shimmerContainer;
        this.dividerView = view;
        this.composeContainer = cancellationView;
        this.itemList = dropOrderRecyclerView;
        this.titleText = itemQtyTitle;
        this.countText = itemTotalTitle;
        this.priceText = totalAmount;
    }

    public final LinearLayout testLayout;

    public final ImageView callImage;

    public final ConstraintLayout rootLayout;

    public final TextView firstText;

    /**
     * The included layout is held as its own ViewDataBinding, so its views are reached through
     * this object rather than directly.
     */
    public final CountTextBindingBase nestedBinding;

    public final TextView secondText;

    public final TextView thirdText;

    public final ShimmerFrameLayout shimmerFirst;

    public final ShimmerFrameLayout shimmerSecond;

    public final View dividerView;

    public final ComposeView composeContainer;

    public final RecyclerView itemList;

    public final TextView titleText;

    public final TextView countText;

    public final TextView priceText;


    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to its
     * container.
     */
    public static DropOrderLayoutBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_store_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
