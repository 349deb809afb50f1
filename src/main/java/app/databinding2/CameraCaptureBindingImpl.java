/*
 * Builds the camera capture binding from an inflated view tree. mapBindings collects the root and
 * five id'd views into six slots, and the private constructor hands slots 1 to 5 to the base
 * class, clears the root's tag, stores itself on the root and marks itself dirty. The dirty flag
 * is the only mutable state: invalidateAll sets it and executeBindings clears it. With no
 * variables or observable fields, a rebind pass does no view work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.camera.common.AutoFitSurfaceView;

public final class CameraCaptureBindingImpl extends CameraCaptureBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
     * numbering starts at 1 and the array has 6 entries.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with every bit set, so the binding reads as pending even before the
     * constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.fragment_camera2_image_capture_viewfinder, 1);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.fragment_camera2_image_capture_permission_button, 2);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.fragment_camera2_image_capture_overlay, 3);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.fragment_camera2_image_capture_image_view, 4);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.fragment_camera2_image_capture_button, 5);
    }

    public CameraCaptureBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private CameraCaptureBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The slots run opposite to the super parameters: the button comes from 5, the image view
        // from 4, the overlay from 3, the permission button from 2 and the viewfinder from 1.
        super(bindingComponent, view, (ImageButton) views[5], (ComposeView) views[4], (View) views[3], (Button) views[2], (AutoFitSurfaceView) views[1]);
        ((FrameLayout) views[0]).setTag(null);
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
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
