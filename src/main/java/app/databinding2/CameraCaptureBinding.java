package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.camera.common.AutoFitSurfaceView;

/**
 * Holds the five capture-screen views. The subclass passes them from fixed slots, so the parameter
 * order here must match its super call.
 */
public abstract class CameraCaptureBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final ImageButton captureButton;
    public final ComposeView imageView;
    public final View overlay;
    public final Button permissionButton;
    public final AutoFitSurfaceView viewfinder;

    public CameraCaptureBinding(Object obj, View view, ImageButton imageButton, ComposeView composeView, View view2, Button button, AutoFitSurfaceView autoFitSurfaceView) {
        // Count 0 matches the fields: none of them is an included binding.
        super(obj, view, 0);
        this.captureButton = imageButton;
        this.imageView = composeView;
        this.overlay = view2;
        this.permissionButton = button;
        this.viewfinder = autoFitSurfaceView;
    }
}
