package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyListBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ComposeView composeView;
    public final ConstraintLayout constLayout;
    public final FrameLayout emptyListFrame;
    /**
     * Binding of the included card layout. Its changes mark this binding dirty.
     */
    public final PriceRowBinding emptyListCard;

    public EmptyListBinding(Object bindingComponent, View view, ComposeView composeView, ConstraintLayout constraintLayout, FrameLayout frameLayout, PriceRowBinding priceRowBinding) {
        // One matches the single card tracked as local field id 0.
        super(bindingComponent, view, 1);
        this.composeView = composeView;
        this.constLayout = constraintLayout;
        this.emptyListFrame = frameLayout;
        this.emptyListCard = priceRowBinding;
    }
}
