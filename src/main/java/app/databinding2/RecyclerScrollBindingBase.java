/*
 * Base binding that pairs a ShimmerRecyclerView with a StickyScrollView. Subclasses pass both
 * views and the public fields keep them.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;
import com.tech.bazaar.shipper.widget.StickyScrollView;

public abstract class RecyclerScrollBindingBase extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final ShimmerRecyclerView recyclerView;
    public final StickyScrollView scrollView;

    public RecyclerScrollBindingBase(Object obj, View view, ShimmerRecyclerView shimmerRecyclerView,
                                     StickyScrollView stickyScrollView) {
        // With zero local fields, the base class watches no observable data.
        super(obj, view, 0);
        this.recyclerView = shimmerRecyclerView;
        this.scrollView = stickyScrollView;
    }

}
