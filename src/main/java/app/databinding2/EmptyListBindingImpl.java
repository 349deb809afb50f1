/*
 * Builds the empty-list binding from an inflated view tree and hands rebind work to the included
 * card. The static tables tell mapBindings where each view lands in an eight-slot array: slot 0 is
 * the root, slot 1 the frame that hosts the include, slot 2 the included card binding, and slots 3
 * to 7 the views found by id. Dirty flags record pending work, with bit 1 for a card change and
 * bit 2 for a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

public final class EmptyListBindingImpl extends EmptyListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayoutsHolder = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        String[] includeNames = new String[]{"view_empty_list"};
        // The include sits inside the view at slot 1, and its binding is stored at slot 2.
        includedLayoutsHolder.setIncludes(1, includeNames, new int[]{2}, new int[]{R.layout.view_empty_list});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.confirmDropRoot, 3);
        viewIdMap.put(R.id.composeView, 4);
        viewIdMap.put(R.id.view, 5);
        viewIdMap.put(R.id.remainingHeader, 6);
        viewIdMap.put(R.id.itemQtyTitle, 7);
    }

    public EmptyListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the tree once and returns the array that the private constructor
        // unpacks by slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayoutsHolder, viewIdMap));
    }

    private EmptyListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ComposeView) bindings[4], (ConstraintLayout) bindings[3], (FrameLayout) bindings[1], (PriceRowBinding) bindings[2]);
        // Views mapped by id without a field of their own.
        TextView itemQtyTitle = (TextView) bindings[7];
        TextView remainingHeader = (TextView) bindings[6];
        ConstraintLayout viewLayout = (ConstraintLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        this.rootEmptyList.setTag(null);
        if (this.emptyListCard != null) {
            setContainedBinding(this.emptyListCard);
        }
        // Tagging the root with this binding lets a later binding lookup on that view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        // The binding starts dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // This layout has no expressions of its own, so the only work is the included card's
            // bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.emptyListCard);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.emptyListCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyListCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEmptyListCardChange((PriceRowBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onEmptyListCardChange(PriceRowBinding binding, int fieldId) {
        // Only field id 0, the whole-object change, marks the card dirty and asks for a rebind;
        // any other property change is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
