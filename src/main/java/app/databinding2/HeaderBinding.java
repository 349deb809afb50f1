/*
 * Holds a header's back image and subtitle views, set once by a subclass; with no inflate method
 * here, instances come from a subclass constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final TextView subTitle;

    public HeaderBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.backImage = imageView;
        this.subTitle = textView;
    }
}
