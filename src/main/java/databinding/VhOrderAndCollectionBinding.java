/*
 * Keeps direct references to a visit task row's six views, found once by mapBindings when the
 * binding is built, so callers set them without searching the row again. Nothing is bound from
 * data. A rebind only clears dirtyFlags: they start at -1, become 1 in the constructor's
 * invalidateAll, and drop to 0 once executeBindings runs.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

/**
 * Binds one visit task row (an order or a collection of the visit): its icon, type, order number,
 * the invalid tag and the copy button. No variables and no observed fields.
 */
public final class VhOrderAndCollectionBinding extends ViewDataBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 is the root row; the five child views follow.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.taskIcon, 1);
        VIEW_IDS.put(R.id.taskType, 2);
        VIEW_IDS.put(R.id.orderNumber, 3);
        VIEW_IDS.put(R.id.invalidTag, 4);
        VIEW_IDS.put(R.id.copyButton, 5);
    }

    public final ConstraintLayout rowLayout;
    public final ImageView taskIcon;
    public final TextView taskType;
    public final TextView orderNumber;
    public final TextView invalidTag;
    public final ImageView copyButton;

    public long dirtyFlags;

    public VhOrderAndCollectionBinding(DataBindingComponent bindingComponent, View root) {
        // Six is the number of slots mapBindings fills: the root and the five children that the
        // private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private VhOrderAndCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rowLayout = (ConstraintLayout) bindings[0];
        this.taskIcon = (ImageView) bindings[1];
        this.taskType = (TextView) bindings[2];
        this.orderNumber = (TextView) bindings[3];
        this.invalidTag = (TextView) bindings[4];
        this.copyButton = (ImageView) bindings[5];
        this.dirtyFlags = -1L;
        this.rowLayout.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding
        // on the row return this same instance.
        root.setTag(R.id.dataBinding, this);
        // This marks the row dirty and schedules a rebind, so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    public static VhOrderAndCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vh_order_and_collection, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under the binding's lock, so an invalidate on one
        // thread and a rebind on another cannot interleave.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the only work is clearing the flags; hasPendingBindings
            // then reports false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark the row dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
