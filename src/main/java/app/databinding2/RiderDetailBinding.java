package app.databinding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * DEFAULT_VALUE is always 0; it is only set in the static block.
 */
public abstract class RiderDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout bottomPanel;

    public final PriceRowBinding emptyList;

    public final ComposeView profileAction;

    static {
        DEFAULT_VALUE = 0;
    }

    public RiderDetailBinding(Object bindingComponent, View root, ConstraintLayout bottomPanel, PriceRowBinding statsLayout, ComposeView profileAction) {
        // The first super argument is 1, and the class holds one nested binding, emptyList.
        super(bindingComponent, root, 1);
        this.bottomPanel = bottomPanel;
        this.emptyList = statsLayout;
        this.profileAction = profileAction;
    }

}
