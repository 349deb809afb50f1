/*
 * Declares the rider metrics screen's views, including a PriceRowBinding for an included layout,
 * as final fields that a subclass sets once. It inflates fragment_rider_metrics with no parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

public abstract class MetricsBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final Group groupRvLayout;
    public final ShimmerRecyclerView metricsList;
    public final PriceRowBinding priceRow;
    public final SegmentedButtonGroup segmentedGroup;

    /**
     * The parameter order is group, segmented group, price row, list, and the subclass's super
     * call must follow it.
     */
    public MetricsBinding(Object obj, View view, Group group, SegmentedButtonGroup segmentedButtonGroup, PriceRowBinding priceRowBinding, ShimmerRecyclerView shimmerRecyclerView) {
        // One observable local field, for the included priceRow binding.
        super(obj, view, 1);
        this.groupRvLayout = group;
        this.segmentedGroup = segmentedButtonGroup;
        this.priceRow = priceRowBinding;
        this.metricsList = shimmerRecyclerView;
    }

    /**
     * Inflates fragment_rider_metrics through the default binding component.
     */
    public static MetricsBinding inflate(LayoutInflater inflater) {
        // Detached inflate: the caller attaches the returned root to a container.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_rider_metrics, null, false, DataBindingUtil.getDefaultComponent());
    }
}
