/*
 * Exposes the close button and photo view of fragment_image_view as final fields and inflates that
 * layout, unattached, through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewerBindingBase extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  public final ImageButton imageCrossButton;
  public final PhotoView photoView;

  public PhotoViewerBindingBase(Object _bindingComponent, View _root,
      ImageButton imageCrossButton, PhotoView photoView) {
    // Passes 0 as the local field count; nothing here is observed.
    super(_bindingComponent, _root, DEFAULT_INDEX);
    this.imageCrossButton = imageCrossButton;
    this.photoView = photoView;
  }

  /**
   * Inflates fragment_image_view through the default binding component.
   */
  public static PhotoViewerBindingBase inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned binding's root has no parent yet.
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_image_view, null, false, DataBindingUtil.getDefaultComponent());
  }
}
