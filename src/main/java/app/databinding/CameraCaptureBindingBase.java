/*
 * Holds the five views of the camera layout as final public fields that subclasses fill from their
 * constructor, and inflates activity_camera without a parent through the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CameraCaptureBindingBase extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  public final ImageView captureButton;
  public final ImageView imagePreview;
  public final TextView cancelText;
  public final TextView okText;
  public final PreviewView viewFinder;

  public CameraCaptureBindingBase(Object _bindingComponent, View _root, ImageView captureButton
      , ImageView imagePreview, TextView cancelText, TextView okText,
      PreviewView viewFinder) {
    // DEFAULT_INDEX of 0 is passed as the local field count, since this layout observes no fields.
    super(_bindingComponent, _root, DEFAULT_INDEX);
    this.captureButton = captureButton;
    this.imagePreview = imagePreview;
    this.cancelText = cancelText;
    this.okText = okText;
    this.viewFinder = viewFinder;
  }

  /**
   * Inflates activity_camera through the default binding component.
   */
  public static CameraCaptureBindingBase inflate(LayoutInflater inflater) {
    // Passing a null parent with attachToParent false returns an unattached root, which the caller
    // must add to a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.activity_camera, null, false, DataBindingUtil.getDefaultComponent());
  }
}
