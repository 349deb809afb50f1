/*
 * Wraps the spot-cart button layout, a LinearLayout root holding bottomButton and spotCartButton,
 * for ButtonBinding. The public constructor maps three slots. The private one passes them on as
 * TextView, LinearLayout and ImageView, tags the root with this binding and requests a first
 * rebind. Nothing is observed or bound, so the dirty flag only drives hasPendingBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class SpotCartBindingImpl extends ButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.bottomButton, 1);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.spotCartButton, 2);
    }

    public long mDirtyFlags = -1L;

    public SpotCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private SpotCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed second, after the TextView in slot 1.
        super(bindingComponent, root,
                (TextView) bindings[1],
                (LinearLayout) bindings[0],
                (ImageView) bindings[2]);

        contentContainer.setTag(null);
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);

        invalidateAll();
    }

    /**
     * Bit 1 is the only flag; executeBindings() clears it without reading it.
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is registered for observation.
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
        // Returns true for any id and stores nothing.
        return true;
    }
}
