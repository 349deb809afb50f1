package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.camera.common.AutoFitSurfaceView;

public final class CameraCaptureBindingImpl extends CameraCaptureBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // The root FrameLayout is at slot 0 and five ids fill slots 1 to 5, giving the six below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.fragment_camera2_image_capture_viewfinder, 1);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.fragment_camera2_image_capture_permission_button, 2);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.fragment_camera2_image_capture_overlay, 3);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.fragment_camera2_image_capture_image_view, 4);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.fragment_camera2_image_capture_button, 5);
    }

    public CameraCaptureBindingImpl(androidx.databinding.e bindingComponent, View view) {
        Object[] views = ViewDataBinding.h(bindingComponent, view, 6, null, viewIdMap);
        // Slots are passed in reverse (button 5, image view 4, overlay 3, permission button 2,
        // viewfinder 1) to match CameraCaptureBinding's parameter order.
        super(bindingComponent, view, (ImageButton) views[5], (ComposeView) views[4], (View) views[3], (Button) views[2], (AutoFitSurfaceView) views[1]);
        ((FrameLayout) views[0]).setTag(null);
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
        // There is no included binding, so no field change is ever tracked.
        return false;
    }
}
