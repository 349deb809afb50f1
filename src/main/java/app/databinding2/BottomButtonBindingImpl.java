package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

public final class BottomButtonBindingImpl extends SingleTextBinding {

    /**
     * Slot 0 is the root ConstraintLayout. Of the mapped slots, only slot 2 is passed to super.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.contBottomButton, 1);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.bottomButton, 2);
    }

    public long mDirtyFlags = -1L;

    public BottomButtonBindingImpl(e bindingComponent, View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.h(bindingComponent, root, 3, (ViewDataBinding.d_2) null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private BottomButtonBindingImpl(e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);

        f();
    }

    /**
     * Bit 1 is the only flag. a() never reads it; it only makes d() report pending.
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
