/*
 * Holds the views of a sticky scrolling list screen, including a shimmer recycler view and a
 * StickyScrollView. They are final fields filled by a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;
import com.tech.bazaar.shipper.widget.StickyScrollView;

public abstract class StickyListBinding extends ViewDataBinding {

    /**
     * Always 0, set once in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    public final TextView backImage;

    public final ImageView bottomButton;

    public final ShimmerRecyclerView itemsList;

    public final TextView mainTitle;

    public final TextView personalDetails;

    public final ImageView personalDetailsCont;

    public final StickyScrollView rightSecondaryTour;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each view argument goes straight into the field of the same name.
     */
    public StickyListBinding(
            Object bindingComponent,
            View root,
            TextView backImage,
            ImageView bottomButton,
            ShimmerRecyclerView itemsList,
            TextView mainTitle,
            TextView personalDetails,
            ImageView personalDetailsCont,
            StickyScrollView rightSecondaryTour
    ) {
        // Zero local fields, since no nested binding or observable is held.
        super(bindingComponent, root, 0);
        this.backImage = backImage;
        this.bottomButton = bottomButton;
        this.itemsList = itemsList;
        this.mainTitle = mainTitle;
        this.personalDetails = personalDetails;
        this.personalDetailsCont = personalDetailsCont;
        this.rightSecondaryTour = rightSecondaryTour;
    }

}
