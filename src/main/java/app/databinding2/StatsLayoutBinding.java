/*
 * Abstract binding that holds three label and counter pairs, a Compose host view and a divider as
 * public final fields. The constructor sets them once and passes zero observed local fields to
 * ViewDataBinding. It has no inflate of its own, so instances come only from a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.github.hamzaahmedkhan.counteranimationtextview.CountAnimationTextView;

public abstract class StatsLayoutBinding extends ViewDataBinding {
    /**
     * Fields are filled by position: confirmedCountTitle and confirmedCount become firstLabel and
     * firstCount, pendingCountTitle and pendingCount the second pair, deliveredTitle and
     * deliveredCount the third pair, statsContainer becomes composeView and divider becomes
     * dividerView.
     */
    public StatsLayoutBinding(Object bindingComponent, View root, TextView confirmedCountTitle,
            CountAnimationTextView confirmedCount, TextView pendingCountTitle,
            CountAnimationTextView pendingCount, TextView deliveredTitle,
            CountAnimationTextView deliveredCount, ComposeView statsContainer, View divider) {
        super(bindingComponent, root, 0);
        this.firstLabel = confirmedCountTitle;
        this.firstCount = confirmedCount;
        this.secondLabel = pendingCountTitle;
        this.secondCount = pendingCount;
        this.thirdLabel = deliveredTitle;
        this.thirdCount = deliveredCount;
        this.composeView = statsContainer;
        this.dividerView = divider;
    }

    public final TextView firstLabel;

    public final CountAnimationTextView firstCount;

    public final TextView secondLabel;

    public final CountAnimationTextView secondCount;

    public final TextView thirdLabel;

    public final CountAnimationTextView thirdCount;

    public final ComposeView composeView;

    public final View dividerView;
}
