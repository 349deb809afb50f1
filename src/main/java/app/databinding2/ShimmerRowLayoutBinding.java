/*
 * Abstract binding for vh_return_validation that keeps eight row views as public final fields,
 * fixed in the constructor with zero observed local fields. Its inflate takes a parent and an
 * attach flag, so the row's layout parameters can be resolved against that parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRowLayoutBinding extends ViewDataBinding {

    public static final int includeLayoutIndex = 0;


    /**
     * Fields are filled by position: itemTextView to titleText, mainShimmerLayout to rootLayout,
     * iconImageView to iconImage, statusTextView to subtitleText, chevronImageView to arrowImage,
     * headerTextView to valueText, subTextView to labelText and itemLayout to shimmerLayout.
     */
    public ShimmerRowLayoutBinding(Object bindingComponent, View root, TextView itemTextView,
            ConstraintLayout mainShimmerLayout, ImageView iconImageView, TextView statusTextView,
            ImageView chevronImageView, TextView headerTextView, TextView subTextView,
            ShimmerFrameLayout itemLayout) {
        super(bindingComponent, root, includeLayoutIndex);
        this.titleText = itemTextView;
        this.rootLayout = mainShimmerLayout;
        this.iconImage = iconImageView;
        this.subtitleText = statusTextView;
        this.arrowImage = chevronImageView;
        this.valueText = headerTextView;
        this.labelText = subTextView;
        this.shimmerLayout = itemLayout;
    }

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final ImageView arrowImage;

    public final TextView valueText;

    public final TextView labelText;

    public final ShimmerFrameLayout shimmerLayout;


    /**
     * Inflates vh_return_validation (ReturnItemBinding) through the default binding component.
     */
    public static ShimmerRowLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout parameters. With true, the
        // row is also added to the parent.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.vh_return_validation, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
