/*
 * Wires the validation screen into DualCardBinding, where the root ConstraintLayout includes
 * view_validation_card_bottom twice as two nested bindings. mapBindings fills seven slots. The
 * constructor casts them into the superclass, adopts both nested bindings and starts a full
 * rebind. mDirtyFlags uses bit 4 for a full rebind, bit 1 for a change in riderErrorCard and bit 2
 * for one in tourErrorCard. The lifecycle methods handle these flags, then forward to both cards,
 * rider before tour.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ValidationCardsBindingImpl extends DualCardBinding {

    public static final ViewDataBinding.IncludedLayouts sErrorIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit directly in the root, slot 0, and their bindings take slots 1 and 2,
        // using the same layout.
        sErrorIncludes = new ViewDataBinding.IncludedLayouts(7);
        sErrorIncludes.setIncludes(
                0,
                new String[]{"view_validation_card_bottom", "view_validation_card_bottom"},
                new int[]{1, 2},
                new int[]{com.tech.bazaar.shipper.R.layout.view_validation_card_bottom,
                        com.tech.bazaar.shipper.R.layout.view_validation_card_bottom}
        );

        // Ids start at 3 because slots 0 to 2 are the root and the two cards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.mainTitle, 3);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.personalDetailsCont, 4);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.riderName, 5);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.tourNumebr, 6);
    }

    public long mDirtyFlags = -1L;

    public ValidationCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sErrorIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ValidationCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as the rider card and slot 2 as the tour card, each followed by its
        // TextView.
        super(
                bindingComponent,
                root,
                (OrderCountsLayoutBinding) bindings[1],
                (TextView) bindings[5],                         /* riderName */
                (OrderCountsLayoutBinding) bindings[2],
                (TextView) bindings[6]                          /* tourNumebr */
        );

        ((ConstraintLayout) bindings[0]).setTag(null); // root

        // Each card is adopted as a contained binding, so its rebind requests go through this
        // binding.
        if (riderErrorCard != null) {
            setContainedBinding(riderErrorCard);
        }
        if (tourErrorCard != null) {
            setContainedBinding(tourErrorCard);
        }

        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind flag, kept apart from the per-card bits 1 and 2.
            mDirtyFlags = 4L;
        }
        riderErrorCard.invalidateAll();
        tourErrorCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns at the first pending source found: own flags, then the rider card, then the tour
        // card.
        if (riderErrorCard.hasPendingBindings()) {
            return true;
        }
        if (tourErrorCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the rider card and 1 the tour card; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeRiderErrorCard((OrderCountsLayoutBinding) object, fieldId);

            case 1:
                return onChangeTourErrorCard((OrderCountsLayoutBinding) object, fieldId);

            default:
                return false;
        }
    }

    private boolean onChangeRiderErrorCard(OrderCountsLayoutBinding binding, int index) {
        // Index 0 is a change to the whole card and sets bit 1. For example, the flags are 4 after
        // construction; this makes them 5, and a following tour-card change makes them 7.
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTourErrorCard(OrderCountsLayoutBinding binding, int index) {
        if (index == 0) {
            synchronized (this) {
                // Bit 2 keeps tour-card changes apart from rider-card ones.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Own flags are cleared first, then each card's pending bindings run, rider before tour.
        executeBindingsOn(riderErrorCard);
        executeBindingsOn(tourErrorCard);
    }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
