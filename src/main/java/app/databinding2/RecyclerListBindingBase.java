/*
 * Base binding for a list screen: a ConstraintLayout root, a ShimmerRecyclerView and five
 * TextViews for heading, subheading, amount, label and footer, all set once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

public abstract class RecyclerListBindingBase extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final TextView amountText;
    public final TextView footerText;
    public final TextView headingText;
    public final ShimmerRecyclerView listRecyclerView;
    public final TextView labelText;
    public final ConstraintLayout rootLayout;
    public final TextView subheadingText;

    /**
     * After the root, the constructor takes heading and subheading, then the recycler, then
     * amount, label and footer. The assignments below run in a different order, but each field
     * gets exactly its own parameter.
     */
    public RecyclerListBindingBase(Object obj, View view, ConstraintLayout constraintLayout,
                                   TextView textView,
                                   TextView textView2, ShimmerRecyclerView shimmerRecyclerView,
                                   TextView textView3,
                                   TextView textView4, TextView textView5) {
        super(obj, view, 0);
        this.amountText = textView3;
        this.footerText = textView5;
        this.headingText = textView;
        this.listRecyclerView = shimmerRecyclerView;
        this.labelText = textView4;
        this.rootLayout = constraintLayout;
        this.subheadingText = textView2;
    }

}
