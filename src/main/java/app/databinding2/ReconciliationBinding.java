/*
 * Declares the binding for a reconciliation screen. It holds a ConstraintLayout root, a sticky
 * ConstraintLayout, five included layouts bound as StepIndicatorBinding, three bar Views, a
 * ComposeView and a bottom button inside a LinearLayout. The subclass passes views in the
 * constructor's parameter order, which differs from the field order. The super call reserves five
 * observed local fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReconciliationBinding extends ViewDataBinding
{

    public final View cashSubmittedBar;
    public final ConstraintLayout stickyLayout;
    public final LinearLayout contBottomButton;
    public final StepIndicatorBinding tourCompleted;
    public final ConstraintLayout rootLayout;
    public final View returnSubmittedBar;
    public final StepIndicatorBinding cashSubmitted;
    public final StepIndicatorBinding fourthState;
    public final View editsLockedBar;
    public final ComposeView storeListFab;
    public final TextView bottomButton;
    public final StepIndicatorBinding editsLocked;
    public final StepIndicatorBinding thirdState;
    public static final int defaultFlag = 0;

    /**
     * In ReconciliationBindingImpl, bottomButton receives the bottom button, contBottomButton the bottom
     * button container, and editsLockedBar and returnSubmittedBar the edits-locked and return-submitted
     * bars.
     */
    public ReconciliationBinding(Object defaultBindingComponent, View root, TextView textView, StepIndicatorBinding firststate, View view, ConstraintLayout sticky, LinearLayout linearlayout, ConstraintLayout constraintLayout1, StepIndicatorBinding secondstate, View view1, 
            StepIndicatorBinding thirdstate, StepIndicatorBinding fourthstate, View view2, ComposeView composeView, StepIndicatorBinding bottomstate)
    {
        // 5 observed local fields, matching the ids 0 to 4 that the subclass's onFieldChange
        // accepts.
        super(defaultBindingComponent, root, 5);
        bottomButton = textView;
        // Parameter names do not match the fields: firststate becomes cashSubmitted, secondstate
        // editsLocked, and bottomstate tourCompleted.
        cashSubmitted = firststate;
        cashSubmittedBar = view;
        stickyLayout = sticky;
        contBottomButton = linearlayout;
        rootLayout = constraintLayout1;
        editsLocked = secondstate;
        editsLockedBar = view1;
        thirdState = thirdstate;
        fourthState = fourthstate;
        returnSubmittedBar = view2;
        storeListFab = composeView;
        tourCompleted = bottomstate;
    }

    /**
     * Inflates fragment_tour_reconciliation through the default binding component.
     */
    public static ReconciliationBinding inflate(LayoutInflater inflater) {
        // Passes no parent and does not attach, so callers add the root themselves.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_tour_reconciliation, null, false, DataBindingUtil.getDefaultComponent());
    }
}
