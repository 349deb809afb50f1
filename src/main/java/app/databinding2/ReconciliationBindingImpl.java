/*
 * Binds the fifteen-slot reconciliation layout. The root is at slot 0, and a sticky
 * ConstraintLayout at slot 1 holds five includes of view_reconciliation_states at slots 2 to 6.
 * Eight views with ids fill slots 7 to 14. dirtyFlags keeps one bit per observed field (1, 2, 4, 8
 * and 16 for field ids 0 to 4), plus bit 32, which invalidateAll() sets. Each state method also
 * forwards to all five included bindings: invalidateAll() invalidates each one,
 * hasPendingBindings() stops at the first with pending work, and executeBindings() clears its own
 * bits and then rebinds each.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.widget.StickyScrollView;

public final class ReconciliationBindingImpl extends ReconciliationBinding
{

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    /**
     * onFieldChange ORs bits in, while invalidateAll() replaces the value. For example, changes on
     * fields 1 and 3 give 2 | 8 = 10, and a later invalidateAll() leaves 32.
     */
    public long dirtyFlags;

    @Override
    protected final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
        // Order follows slots 2..6: third, fourth, edits locked, cash submitted, tour completed.
        executeBindingsOn(thirdState);
        executeBindingsOn(fourthState);
        executeBindingsOn(editsLocked);
        executeBindingsOn(cashSubmitted);
        executeBindingsOn(tourCompleted);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if(dirtyFlags != 0L)
                return true;
        }
        // The included bindings are asked outside the lock, after this binding's own flags, so the
        // result can be true even when dirtyFlags is 0.
        if(thirdState.hasPendingBindings())
            return true;
        if(fourthState.hasPendingBindings())
            return true;
        if(editsLocked.hasPendingBindings())
            return true;
        if(cashSubmitted.hasPendingBindings())
            return true;
        if(tourCompleted.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Any field bits set earlier are dropped here; the includes are then invalidated on
            // their own.
            dirtyFlags = 32L;
        }
        thirdState.invalidateAll();
        fourthState.invalidateAll();
        editsLocked.invalidateAll();
        cashSubmitted.invalidateAll();
        tourCompleted.invalidateAll();
        requestRebind();
    }

    // Each included state layout has its own dirty bit.
    @Override
    protected final boolean onFieldChange(int i, Object obj, int j)
    {
        // A change counts only when j equals defaultFlag (0); any other j, or a field id outside 0
        // to 4, returns false and sets no bit.
        switch(i) {
        case 0:
            if(j != defaultFlag)
                return false;
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 1L;
            }
            return true;

        case 1:
            if(j != defaultFlag)
                return false;
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 2L;
            }
            return true;

        case 2:
            if(j != defaultFlag)
                return false;
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 4L;
            }
            return true;

        case 3:
            if(j != defaultFlag)
                return false;
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 8L;
            }
            return true;

        case 4:
            if(j != defaultFlag)
                return false;
            synchronized (this)
            {
                // 0x10 is 16, the fifth field bit.
                dirtyFlags = dirtyFlags | 0x10L;
            }
            return true;
        }
        return false;
    }

    static
    {
        // 15 matches the slot count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        String as[] = {
            "view_reconciliation_states", "view_reconciliation_states", "view_reconciliation_states", "view_reconciliation_states", "view_reconciliation_states"
        };
        int ai[] = {
            2, 3, 4, 5, 6
        };
        int ai1[] = {
            com.tech.bazaar.shipper.R.layout.view_reconciliation_states, com.tech.bazaar.shipper.R.layout.view_reconciliation_states, com.tech.bazaar.shipper.R.layout.view_reconciliation_states, com.tech.bazaar.shipper.R.layout.view_reconciliation_states, com.tech.bazaar.shipper.R.layout.view_reconciliation_states
        };
        // setIncludes(1, ...) puts the five includes inside the view at slot 1, the sticky layout,
        // filling slots 2 to 6 in the order of ai.
        includedLayouts.setIncludes(1, as, ai, ai1);
        viewIndexes = new SparseIntArray();
        // Slot 7 (id sticky) is cast to StickyScrollView and slot 8 to View in the constructor;
        // neither is passed to the base.
        viewIndexes.put(com.tech.bazaar.shipper.R.id.sticky, 7);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.reached_warehouse_bar, 8);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.return_submitted_bar, 9);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.edits_locked_bar, 10);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.cash_submitted_bar, 11);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.storeListFabCompose, 12);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.contBottomButton, 13);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.bottomButton, 14);
    }

    public ReconciliationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIndexes));
    }

    private ReconciliationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] aobj) {
        // Arguments follow the ReconciliationBinding constructor's parameter order, not slot
        // order; for example, the first view argument is slot 14, the bottom button.
        super(bindingComponent, root, ((TextView)aobj[14]), ((StepIndicatorBinding)aobj[5]), ((View)aobj[11]), ((ConstraintLayout)aobj[1]), ((LinearLayout)aobj[13]), ((ConstraintLayout)aobj[0]), ((StepIndicatorBinding)aobj[4]), ((View)aobj[10]), ((StepIndicatorBinding)aobj[2]), ((StepIndicatorBinding)aobj[3]), ((View)aobj[9]), (ComposeView)aobj[12], (StepIndicatorBinding)aobj[6]);
        TextView bottomButton = (TextView)aobj[14];
        // Slot 5 is cashSubmitted, slot 4 editsLocked, slot 2 thirdState, slot 3 fourthState and slot
        // 6 tourCompleted.
        StepIndicatorBinding cashSubmitted = (StepIndicatorBinding)aobj[5];
        View cashSubmittedBar = (View)aobj[11];
        ConstraintLayout sticky = (ConstraintLayout)aobj[1];
        LinearLayout contBottomButton = (LinearLayout)aobj[13];
        ConstraintLayout rootLayout = (ConstraintLayout)aobj[0];
        StepIndicatorBinding editsLocked = (StepIndicatorBinding)aobj[4];
        View editsLockedBar = (View)aobj[10];
        StepIndicatorBinding thirdState = (StepIndicatorBinding)aobj[2];
        View reachedWarehouseBar = (View)aobj[8];
        StepIndicatorBinding fourthState = (StepIndicatorBinding)aobj[3];
        View returnSubmittedBar = (View)aobj[9];
        StickyScrollView scrollView = (StickyScrollView)aobj[7];
        // Slots 12 and 6 are cast inline; slot 6 becomes the inherited tourCompleted.
        dirtyFlags = -1L;
        // Each include is linked as a contained binding only if mapBindings filled its slot.
        if(cashSubmitted != null)
            setContainedBinding(cashSubmitted);
        // Clears the plain tags of the sticky and root layouts, which mapBindings used to find
        // them.
        sticky.setTag(null);
        rootLayout.setTag(null);
        if(editsLocked != null)
            setContainedBinding(editsLocked);
        if(thirdState != null)
            setContainedBinding(thirdState);
        if(fourthState != null)
            setContainedBinding(fourthState);
        // tourCompleted here is the field set by super, not a local.
        if(tourCompleted != null)
            setContainedBinding(tourCompleted);
        // Registers this binding on the root under R.id.dataBinding so it can be found from the
        // view.
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports success for any variable id without storing the value.
    return true;
  }
}
