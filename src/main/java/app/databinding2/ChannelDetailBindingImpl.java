package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ChannelDetailBindingImpl extends ChannelDetailBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // Six ids take slots 1 to 6 after the root at 0, hence the seven below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.orderNumber, 1);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.channelDetailLayout, 2);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.orderChannel, 3);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.agentDetail, 4);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.imageViewCall, 5);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.invalidOrder, 6);
    }

    public ChannelDetailBindingImpl(androidx.databinding.e bindingComponent, View view) {
        Object[] views = ViewDataBinding.h(bindingComponent, view, 7, null, viewIdMap);
        // Arguments follow ChannelDetailBinding's parameters, not slot order: agent detail 4,
        // channel layout 2, root 0, call icon 5, invalid order 6, channel 3, order number 1.
        super(bindingComponent, view, (TextView) views[4], (ConstraintLayout) views[2], (ConstraintLayout) views[0], (ImageView) views[5], (TextView) views[6], (TextView) views[3], (TextView) views[1]);
        // The root comes from slot 0, so this resets the tag on the inflated root.
        this.root.setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        f();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }
}
