/*
 * Binds a layout that includes view_validation_card_bottom twice directly under its root. The two
 * included bindings go in slots 1 and 2, and five id-mapped views fill slots 3 to 7. The
 * constructor hands the includes and two TextViews to ValidationCardsBinding, then links both
 * includes so their rebinds pass through this binding. Dirty flags use one bit per include plus 4
 * for invalidateAll, and each flag method also covers both includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ValidationCardsBindingImpl extends ValidationCardsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"view_validation_card_bottom", "view_validation_card_bottom"};
        // Index 0 is the root; the same layout is listed twice so that each include gets its own
        // binding instance.
        sIncludes.setIncludes(0, layouts, new int[]{1, 2}, new int[]{com.tech.bazaar.shipper.R.layout.view_validation_card_bottom,
                com.tech.bazaar.shipper.R.layout.view_validation_card_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.mainTitle, 3);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.subTitle, 4);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.personalDetailsCont, 5);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.riderName, 6);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.tourNumebr, 7);
    }

    public ValidationCardsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private ValidationCardsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The includes from slots 1 and 2 and the riderName and tourNumebr views from slots 6 and
        // 7 are passed interleaved, in the superclass's parameter order.
        super(bindingComponent, view, (ViewValidationCardBottomBinding) bindings[1], (TextView) bindings[6],
                (ViewValidationCardBottomBinding) bindings[2], (TextView) bindings[7]);
        TextView mainTitle = (TextView) bindings[3];
        LinearLayout personalDetailsCont = (LinearLayout) bindings[5];
        TextView subTitle = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding binding = firstCardBottom;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = secondCardBottom;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Both includes are brought up to date after this binding's flags are cleared, the first
        // card before the second.
        executeBindingsOn(firstCardBottom);
        executeBindingsOn(secondCardBottom);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (firstCardBottom.hasPendingBindings()) {
            return true;
        }
        if (secondCardBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 sits above the two bits that onFieldChange uses, so a full invalidation and an
            // include change never share a bit.
            mDirtyFlags = 4L;
        }
        firstCardBottom.invalidateAll();
        secondCardBottom.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            // Field ids other than 0 and 1 belong to nothing here and report no change.
            if (localFieldId != 1) {
                return false;
            }
            ViewValidationCardBottomBinding cardBinding = (ViewValidationCardBottomBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    // For example, with flags at 0, a whole-binding change from field 1 makes them
                    // 2, so hasPendingBindings returns true until the next executeBindings sets
                    // them back to 0.
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ViewValidationCardBottomBinding cardBinding = (ViewValidationCardBottomBinding) object;
        // The same rule applies to field 0, which sets bit 1 instead; any fieldId other than 0
        // leaves the flags as they were.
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
