/*
 * Binds a layout of a ViewPager2 and a ComposeView under a ConstraintLayout root and passes both
 * views to the base class. No values are bound: a rebind only clears dirtyFlags, which
 * invalidateAll sets under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tech.bazaar.shipper.R;

public final class PagerComposeBinding extends ComposeViewPagerBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 1 holds the pager and slot 2 the compose view; with the root in slot 0, the array
        // size is 3.
        VIEW_IDS.put(R.id.viewPager2, 1);
        VIEW_IDS.put(R.id.composeView, 2);
    }

    public long dirtyFlags;

    public PagerComposeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_IDS));
    }

    // The views are mapped once and then handed to the base class.
    private PagerComposeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base class takes the compose view first and then the pager, so the slots are passed
        // in reverse order.
        super(dataBindingComponent, view, (ComposeView) bindings[2], (ViewPager2) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is kept under the dataBinding key tag, which is separate from the plain tag
        // cleared just above.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It stays set until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never make this binding dirty.
        return false;
    }
}
