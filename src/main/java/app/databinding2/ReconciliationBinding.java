package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a screen with five StepIndicatorBinding includes plus plain views.
 */
public abstract class ReconciliationBinding extends ViewDataBinding
{

    public final View cashSubmittedBar;
    public final ConstraintLayout stickyLayout;
    public final LinearLayout contentLayout;
    public final StepIndicatorBinding bottomState;
    public final ConstraintLayout rootLayout;
    public final View dividerThree;
    public final StepIndicatorBinding firstState;
    public final StepIndicatorBinding fourthState;
    public final View dividerTwo;
    public final ComposeView storeListFab;
    public final TextView titleText;
    public final StepIndicatorBinding secondState;
    public final StepIndicatorBinding thirdState;
    /**
     * Compared with j's second argument in the subclass.
     */
    public static final int defaultFlag = 0;

    /**
     * In ReconciliationBindingImpl, titleText receives the bottom button, contentLayout the bottom
     * button container, and dividerTwo and dividerThree the edits-locked and return-submitted
     * bars.
     */
    public ReconciliationBinding(Object defaultBindingComponent, View root, TextView textView, StepIndicatorBinding firststate, View view, ConstraintLayout sticky, LinearLayout linearlayout, ConstraintLayout constraintLayout1, StepIndicatorBinding secondstate, View view1, 
            StepIndicatorBinding thirdstate, StepIndicatorBinding fourthstate, View view2, ComposeView composeView, StepIndicatorBinding bottomstate)
    {
        // 5 matches the five included StepIndicatorBinding fields.
        super(defaultBindingComponent, root, 5);
        titleText = textView;
        firstState = firststate;
        cashSubmittedBar = view;
        stickyLayout = sticky;
        contentLayout = linearlayout;
        rootLayout = constraintLayout1;
        secondState = secondstate;
        dividerTwo = view1;
        thirdState = thirdstate;
        fourthState = fourthstate;
        dividerThree = view2;
        storeListFab = composeView;
        bottomState = bottomstate;
    }

}
