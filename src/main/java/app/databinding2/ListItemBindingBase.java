/*
 * Base binding for a list row: a ConstraintLayout container with an icon and title and subtitle
 * TextViews, kept in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindingBase extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout container;

    /**
     * Takes container, icon, title, subtitle in that order. Passing the two TextViews the other
     * way round would swap titleText and subtitleText.
     */
    public ListItemBindingBase(Object obj, View view, ConstraintLayout constraintLayout,
                               ImageView imageView,
                               TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.icon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

}
