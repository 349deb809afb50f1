package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

public final class SpotCartBindingImpl extends ButtonBinding {

    /**
     * Slot 0 is the root LinearLayout, slot 1 a TextView and slot 2 an ImageView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.bottomButton, 1);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.spotCartButton, 2);
    }

    public long mDirtyFlags = -1L;

    /**
     * 3 slots: the root plus the two mapped ids.
     */
    public SpotCartBindingImpl(e bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.h(
                        bindingComponent, root, 3, (ViewDataBinding.d_2) null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private SpotCartBindingImpl(e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (LinearLayout) bindings[0],
                (ImageView) bindings[2]);

        rootLayout.setTag(null);
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);

        f();
    }

    /**
     * Bit 1 is the only flag; a() clears it without reading it.
     */
    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Always returns false; no field change marks this binding dirty.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Only clears flags; no view is updated here.
     */
    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
