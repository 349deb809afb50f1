/*
 * Holds two ShimmerRecyclerViews, each with a LinearLayout empty-state container beside it. A
 * subclass passes the views in and they are fixed after construction. The binding observes no
 * fields and offers no inflate method.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

public abstract class TwoListsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout contEmptyAvailableItems;
    public final LinearLayout contEmptySpotItems;
    public final ShimmerRecyclerView availableItemsRecycler;
    public final ShimmerRecyclerView bottomShimmerList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The first LinearLayout becomes contEmptyAvailableItems and the second becomes
     * contEmptySpotItems; the two recyclers follow in the same order.
     */
    public TwoListsBinding(Object bindingComponent, View view, LinearLayout layout, LinearLayout layout1,
            ShimmerRecyclerView view1, ShimmerRecyclerView view2) {
        super(bindingComponent, view, 0);
        contEmptyAvailableItems = layout;
        contEmptySpotItems = layout1;
        availableItemsRecycler = view1;
        bottomShimmerList = view2;
    }
}
