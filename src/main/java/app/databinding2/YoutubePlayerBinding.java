/*
 * Binds a video player layout with three slots: the root ConstraintLayout at 0, the cancel
 * ImageView at 1 and the YouTubePlayerView at 2, with the last two passed to VideoBaseBinding.
 * With no variables or observed fields, one dirty bit records a pending rebind, and
 * executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class YoutubePlayerBinding extends VideoBaseBinding {

    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.cancel, 1);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.youtube_player_view, 2);
    }

    public YoutubePlayerBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots and no includes, hence null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private YoutubePlayerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (YouTubePlayerView) bindings[2]);
        // All bits are set until invalidateAll replaces the mask with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so change reports are ignored.
        return false;
    }
}
