/*
 * Holds the single ImageView of layout_image_preview, and the 0 passed up means no observed
 * fields. inflate creates that layout with no parent and without attaching it, so the caller must
 * add the returned root to a view tree itself.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageBinding(Object bindingComponent, View view, ImageView view1) {
        super(bindingComponent, view, 0);
        imageView = view1;
    }

    public static ImageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.layout_image_preview, null, false, DataBindingUtil.getDefaultComponent());
    }
}
