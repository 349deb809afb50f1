/*
 * Connects the return validation layout to its binding fields and keeps the four included cards in
 * step with this binding. mapBindings fills a 33-slot array: slot 0 is the root container, slots 1
 * and 2 are the layouts that host includes, slots 3 to 6 are the included card bindings, and slots
 * 7 to 32 are the views found by id. Each card owns one dirty bit (1 cash, 2 validation, 4
 * locking, 8 adjustment), and bit 16 marks a full invalidation. executeBindings clears all of
 * these bits, then runs each card's own bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;
import com.tech.bazaar.shipper.R;
import com.tech.bazaar.shipper.widget.StickyScrollView;

public final class ReportingValidationBindingImpl extends ReportingValidationBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayoutsHolder = new ViewDataBinding.IncludedLayouts(33);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        String[] includeNames = new String[]{"view_reporting_validation_card", "view_cash_validation_card", "view_reporting_locking_card"};
        // Three cards are included inside the view at slot 1 and land in slots 3, 4 and 5 in this
        // order: validation card, cash card, locking card.
        includedLayoutsHolder.setIncludes(1, includeNames, new int[]{3, 4, 5}, new int[]{R.layout.view_reporting_validation_card, R.layout.view_cash_validation_card, R.layout.view_reporting_locking_card});
        includeNames = new String[]{"view_ajdustment_error"};
        // The adjustment error card is included inside slot 2, the extra item layout, and lands in
        // slot 6.
        includedLayoutsHolder.setIncludes(2, includeNames, new int[]{6}, new int[]{R.layout.view_ajdustment_error});
        viewIdMap = new SparseIntArray();
        // Each id maps to a slot that must agree with the cast and the constructor position used
        // below, so renumbering here means renumbering there too.
        viewIdMap.put(R.id.sticky, 7);
        viewIdMap.put(R.id.confirmDropRoot, 8);
        viewIdMap.put(R.id.claimItemText, 9);
        viewIdMap.put(R.id.claimHeader, 10);
        viewIdMap.put(R.id.itemTotalTitle2, 11);
        viewIdMap.put(R.id.itemTitle2, 12);
        viewIdMap.put(R.id.claimRecyclerView, 13);
        viewIdMap.put(R.id.claimDivider, 14);
        viewIdMap.put(R.id.extraItemsText, 15);
        viewIdMap.put(R.id.extraHeader, 16);
        viewIdMap.put(R.id.itemTotalTitle1, 17);
        viewIdMap.put(R.id.itemQtyTitle1, 18);
        viewIdMap.put(R.id.itemTitle1, 19);
        viewIdMap.put(R.id.extraRecyclerView, 20);
        viewIdMap.put(R.id.extraDivider, 21);
        viewIdMap.put(R.id.returnItemsText, 22);
        viewIdMap.put(R.id.returnHeader, 23);
        viewIdMap.put(R.id.itemTotalTitle, 24);
        viewIdMap.put(R.id.itemQtyTitle, 25);
        viewIdMap.put(R.id.itemTitle, 26);
        viewIdMap.put(R.id.recyclerView, 27);
        viewIdMap.put(R.id.contBottomButton, 28);
        viewIdMap.put(R.id.bottomButton, 29);
        viewIdMap.put(R.id.arrowIcon, 30);
        viewIdMap.put(R.id.claimIcon, 31);
        viewIdMap.put(R.id.ritTopArrow, 32);
    }

    public ReportingValidationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, includedLayoutsHolder, viewIdMap));
    }

    private ReportingValidationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type the layout puts there; reading a slot as the wrong type
        // throws ClassCastException during construction.
        super(bindingComponent, view, (ImageTextBinding) bindings[6], (SpotCartBinding) bindings[4], (View) bindings[14], (ConstraintLayout) bindings[10], (TextView) bindings[9], (ShimmerRecyclerView) bindings[13], (LinearLayout) bindings[28], (LinearLayout) bindings[1], (ConstraintLayout) bindings[0], (View) bindings[21], (ConstraintLayout) bindings[16], (LinearLayout) bindings[2], (TextView) bindings[15], (ShimmerRecyclerView) bindings[20], (DualCardBinding) bindings[5], (ShimmerRecyclerView) bindings[27], (ConstraintLayout) bindings[23], (TextView) bindings[22], (StickyScrollView) bindings[7], (DualCardBinding) bindings[3], (ImageView) bindings[30], (ImageView) bindings[31], (ImageView) bindings[32]);
        // Views mapped by id without a field of their own.
        TextView bottomButton = (TextView) bindings[29];
        ConstraintLayout confirmDropRoot = (ConstraintLayout) bindings[8];
        TextView itemQtyTitle = (TextView) bindings[25];
        TextView itemQtyTitle1 = (TextView) bindings[18];
        TextView itemTitle = (TextView) bindings[26];
        TextView itemTitle1 = (TextView) bindings[19];
        TextView itemTitle2 = (TextView) bindings[12];
        TextView itemTotalTitle = (TextView) bindings[24];
        TextView itemTotalTitle1 = (TextView) bindings[17];
        TextView itemTotalTitle2 = (TextView) bindings[11];
        // Each included binding is registered as a contained child only when it is present, so it
        // is rebound together with this binding.
        if (this.adjustmentVerification != null) {
            setContainedBinding(this.adjustmentVerification);
        }
        if (this.cashCard != null) {
            setContainedBinding(this.cashCard);
        }
        // Tags on the three host layouts are cleared once mapping has used them.
        this.returnContainer.setTag(null);
        this.itemContainer.setTag(null);
        this.extraItemLayout.setTag(null);
        if (this.lockingCard != null) {
            setContainedBinding(this.lockingCard);
        }
        if (this.validationCard != null) {
            setContainedBinding(this.validationCard);
        }
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty so that the first pass binds all four cards.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the cards run. A change that arrives while
            // the cards are binding therefore sets a fresh bit and schedules another pass instead
            // of being wiped.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.validationCard);
        executeBindingsOn(this.cashCard);
        executeBindingsOn(this.lockingCard);
        executeBindingsOn(this.adjustmentVerification);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces any earlier per-card bits with the single
            // full-invalidation bit. Each card is then invalidated on its own before one rebind
            // request is made.
            this.dirtyFlags = 16;
        }
        this.validationCard.invalidateAll();
        this.cashCard.invalidateAll();
        this.lockingCard.invalidateAll();
        this.adjustmentVerification.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in any card counts. This binding's own flags are checked first,
            // so the cards are asked only when this binding has nothing pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.validationCard.hasPendingBindings()) {
            return true;
        }
        if (this.cashCard.hasPendingBindings() || this.lockingCard.hasPendingBindings() || this.adjustmentVerification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the card's observed-field index: 0 is cash, 1 validation, 2 locking and
        // 3 adjustment. Any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onCashValidationCardChange((SpotCartBinding) object, fieldId);
            case 1:
                return onReportingValidationCardChange((DualCardBinding) object, fieldId);
            case 2:
                return onLockingCardChange((DualCardBinding) object, fieldId);
            case 3:
                return onAdjustmentErrorCardChange((ImageTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLockingCardChange(DualCardBinding binding, int fieldId) {
        // Field id 0 means the whole locking card changed; only then is bit 4 set and true
        // returned, which triggers a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onReportingValidationCardChange(DualCardBinding binding, int fieldId) {
        // Same rule for the validation card, which owns bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onCashValidationCardChange(SpotCartBinding binding, int fieldId) {
        // Same rule for the cash card, which owns bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onAdjustmentErrorCardChange(ImageTextBinding binding, int fieldId) {
        // Same rule for the adjustment card, which owns bit 8.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
