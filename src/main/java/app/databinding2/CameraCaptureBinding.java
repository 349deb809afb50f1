/*
 * Exposes the camera capture screen's views as typed final fields that a subclass fills once in
 * its constructor. It also inflates the camera2_image_capture layout through the default binding
 * component, detached from any parent.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.camera.common.AutoFitSurfaceView;

/**
 * Holds the five capture-screen views, each named by its id. The subclass passes them from fixed
 * slots, so the parameter order here must match its super call.
 */
public abstract class CameraCaptureBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final ImageButton fragmentCamera2ImageCaptureButton;
    public final ComposeView fragmentCamera2ImageCaptureImageView;
    public final View fragmentCamera2ImageCaptureOverlay;
    public final Button fragmentCamera2ImageCapturePermissionButton;
    public final AutoFitSurfaceView fragmentCamera2ImageCaptureViewfinder;

    public CameraCaptureBinding(Object obj, View view, ImageButton imageButton, ComposeView composeView, View view2, Button button, AutoFitSurfaceView autoFitSurfaceView) {
        // The zero count tells the base binding that there are no observable local fields to
        // watch, so nothing in this binding registers change listeners.
        super(obj, view, 0);
        this.fragmentCamera2ImageCaptureButton = imageButton;
        this.fragmentCamera2ImageCaptureImageView = composeView;
        this.fragmentCamera2ImageCaptureOverlay = view2;
        this.fragmentCamera2ImageCapturePermissionButton = button;
        this.fragmentCamera2ImageCaptureViewfinder = autoFitSurfaceView;
    }

    public static CameraCaptureBinding inflate(android.view.LayoutInflater inflater) {
        // The inflater gets no parent and attachToParent false, so no container layout params are
        // applied and the caller must add the returned root to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.camera2_image_capture, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
