/*
 * Base binding that holds three views of a button layout: a Button, its RelativeLayout container
 * and an ImageView. Subclasses pass the views once, at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final Button button;
    public final RelativeLayout container;
    public final ImageView iconView;

    public ButtonBindingBase(Object obj, View view, Button button, RelativeLayout relativeLayout,
                             ImageView imageView) {
        // A local-field count of 0 means the base class sets up no listeners for observable data
        // fields.
        super(obj, view, 0);
        this.button = button;
        this.container = relativeLayout;
        this.iconView = imageView;
    }

}
