/*
 * Holds direct references to the views of the empty-list screen layout, including the binding of
 * an included card, so callers reach them without lookups. The concrete subclass fills these
 * fields from the mapped view array, and callers get an instance through inflate.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyListBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ComposeView composeView;
    public final ConstraintLayout confirmDropRoot;
    public final FrameLayout rootEmptyList;
    public final PriceRowBinding emptyListCard;

    public EmptyListBinding(Object bindingComponent, View view, ComposeView composeView, ConstraintLayout constraintLayout, FrameLayout frameLayout, PriceRowBinding priceRowBinding) {
        // The 1 is the count of observed local fields; the subclass tracks the included card
        // binding as local field 0.
        super(bindingComponent, view, 1);
        this.composeView = composeView;
        this.confirmDropRoot = constraintLayout;
        this.rootEmptyList = frameLayout;
        this.emptyListCard = priceRowBinding;
    }

    /**
     * Inflates fragment_tour_inventory through the default binding component.
     */
    public static EmptyListBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_tour_inventory, null, false, DataBindingUtil.getDefaultComponent());
    }
}
