/*
 * Abstract binding with no view fields and no observable local fields; subclasses supply only the
 * root.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public ImageTextBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
