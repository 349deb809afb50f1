/*
 * Wraps the bottom-button layout for SingleTextBinding. mapBindings collects three slots: the root
 * ConstraintLayout, contBottomButton and bottomButton. The TextView in slot 2 is handed to the
 * superclass. The constructor tags the root with this binding and calls invalidateAll, so a first
 * rebind is pending; executeBindings then only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class BottomButtonBindingImpl extends SingleTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.contBottomButton, 1);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.bottomButton, 2);
    }

    public long mDirtyFlags = -1L;

    public BottomButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids listed in sViewsWithIds, with no included
        // layouts.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private BottomButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding tag.
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);

        invalidateAll();
    }

    /**
     * Bit 1 is the only flag. executeBindings() never reads it; it only makes hasPendingBindings() report pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, because the constructor's call to
            // invalidateAll sets bit 1.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every field change is ignored.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and keeps nothing.
    return true;
  }
}
