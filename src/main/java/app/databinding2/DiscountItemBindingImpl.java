/*
 * Wires the discount item layout into ProductItemBinding, with the included view_discount_prices
 * layout as a nested binding. mapBindings fills 13 slots, using sErrorIncludes for the include and
 * sViewsWithIds for views found by id. The constructor casts the slots into the superclass, adopts
 * the nested binding and starts a full rebind. mDirtyFlags uses bit 2 for a full rebind and bit 1
 * for a change reported by the nested binding. invalidateAll, hasPendingBindings and
 * executeBindings each handle their own flags, then pass through to discountPrices.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class DiscountItemBindingImpl extends ProductItemBinding {

    public static final ViewDataBinding.IncludedLayouts sErrorIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots in total; the LinearLayout in slot 1 hosts the include, whose binding
        // lands in slot 2.
        sErrorIncludes = new ViewDataBinding.IncludedLayouts(13);
        sErrorIncludes.setIncludes(
                1,
                new String[]{"view_discount_prices"},
                new int[]{2},
                new int[]{com.tech.bazaar.shipper.R.layout.view_discount_prices}
        );

        // Ids start at 3 because slots 0 to 2 are the root, the LinearLayout and the included
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.shimmerViewContainer, 3);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.categoryDiscountBar, 4);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.categoryDiscountHeader, 5);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.orderImage, 6);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.checkbox, 7);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.itemTitle, 8);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.itemReturn, 9);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.itemQty, 10);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.selectItemClick, 11);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.returnItemClick, 12);
    }

    public long mDirtyFlags = -1L;

    public DiscountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, sErrorIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private DiscountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order. For example, slot 7 (checkbox) is the third
        // view argument, and slot 2, the nested price binding, comes ninth. This list must stay
        // aligned with the superclass parameter list.
        super(
                bindingComponent,
                root,
                (View) bindings[4],
                (TextView) bindings[5],
                (ImageView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (ImageView) bindings[6],
                (ConstraintLayout) bindings[0],
                (PriceBaseBinding) bindings[2],
                (LinearLayout) bindings[1],
                (View) bindings[12],
                (View) bindings[11],
                (ShimmerFrameLayout) bindings[3]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests go through this binding.
        if (discountPrices != null) {
            setContainedBinding(discountPrices);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, leaving bit 1 for changes from the nested binding.
            mDirtyFlags = 2L;
        }
        // Cascades so the included price layout is also rebound on the next pass.
        discountPrices.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this binding's own
        // flags are 0.
        if (discountPrices.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested price binding; any other slot is ignored.
        return localFieldId == 0 && onChangeDiscountPrices((PriceBaseBinding) object, fieldId);
    }

    private boolean onChangeDiscountPrices(PriceBaseBinding binding, int fieldId) {
        // Field id 0 means the whole nested binding changed and sets bit 1. Right after
        // construction, mDirtyFlags goes from 2 to 3 and stays there until the next
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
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
        // No view of its own is written; only the nested binding's pending bindings run.
        executeBindingsOn(discountPrices);
    }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
