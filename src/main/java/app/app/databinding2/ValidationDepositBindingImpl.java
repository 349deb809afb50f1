/*
 * Binds a deposit card layout that includes view_validation_card_deposit under its root. That
 * include arrives as a TitleBaseBinding in slot 1 and is passed to SpotCartBinding as
 * riderDeposit. The constructor links the include so its rebind requests go through this binding.
 * Each flag method covers both: executeBindings clears its own flags and then runs the include's,
 * hasPendingBindings checks both, and invalidateAll invalidates both before scheduling a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ValidationDepositBindingImpl extends SpotCartBinding {
    /**
     * Seven slots: the root, the include, and five id-mapped views in slots 2 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"view_validation_card_deposit"};
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{com.tech.bazaar.shipper.R.layout.view_validation_card_deposit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.mainTitle, 2);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.subTitle, 3);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.personalDetailsCont, 4);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.riderName, 5);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.tourNumebr, 6);
    }

    public ValidationDepositBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private ValidationDepositBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // mainTitle from slot 2, then the include, then riderName and tourNumebr from slots 5 and
        // 6, in the superclass's parameter order.
        super(bindingComponent, view, (TextView) bindings[2], (TitleBaseBinding) bindings[1],
                (TextView) bindings[5], (TextView) bindings[6]);
        LinearLayout personalDetailsCont = (LinearLayout) bindings[4];
        TextView subTitle = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding binding = riderDeposit;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(riderDeposit);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even when its own flags are clear, a pending change inside the include keeps this
        // binding pending.
        if (riderDeposit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidation is marked with 2, apart from bit 1, which onFieldChange sets for
            // include changes.
            mDirtyFlags = 2L;
        }
        riderDeposit.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        TitleBaseBinding depositBinding = (TitleBaseBinding) object;
        // Only fieldId 0, the all-fields id, arriving from field 0 marks bit 1; for example, flags
        // at 0 become 1 and stay so until executeBindings runs.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
