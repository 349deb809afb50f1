/*
 * Binds the order header layout. mapBindings fills seven slots, with the root in slot 0 and six
 * id'd views in slots 1 to 6, and the constructor forwards them to ChannelDetailBinding, stores
 * itself on the root and marks itself dirty. A single long dirtyFlags is shared by invalidateAll,
 * executeBindings and hasPendingBindings under this object's lock. There are no variables, so a
 * rebind only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChannelDetailBindingImpl extends ChannelDetailBinding {

    /**
     * The constructor's casts index into these slot numbers. Renumbering one entry without
     * changing the matching cast would hand the wrong view to a field or throw ClassCastException.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.orderNumber, 1);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.channelDetailLayout, 2);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.orderChannel, 3);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.agentDetail, 4);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.imageViewCall, 5);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.invalidOrder, 6);
    }

    public ChannelDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ChannelDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[4], (ConstraintLayout) views[2], (ConstraintLayout) views[0], (ImageView) views[5], (TextView) views[6], (TextView) views[3], (TextView) views[1]);
        // Arguments follow ChannelDetailBinding's parameters, not slot order: agent detail 4,
        // channel layout 2, root 0, call icon 5, invalid order 6, channel 3, order number 1.
        // The root comes from slot 0, so this resets the tag on the inflated root.
        this.root.setTag(null);
        // Stored under the dataBinding key so the binding can be looked up from its root view.
        // This comes after the super call because it needs the finished object.
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so every change report is declined and none
        // triggers a rebind.
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
