package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Views of the photo viewer; zero local fields, so no observable data is bound here.
 */
public abstract class PhotoViewerBindingBase extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  public final ImageButton imageCrossButton;
  public final PhotoView photoView;

  public PhotoViewerBindingBase(Object _bindingComponent, View _root,
      ImageButton imageCrossButton, PhotoView photoView) {
    super(_bindingComponent, _root, DEFAULT_INDEX);
    this.imageCrossButton = imageCrossButton;
    this.photoView = photoView;
  }
}
