/*
 * Holds a RelativeLayout and a TextView for data binding, both assigned once by the constructor,
 * with no observed fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextBinding extends ViewDataBinding {

    public final RelativeLayout textContainer;

    public final TextView textView;

    /**
     * The layout comes first, then the text view.
     */
    public RelativeTextBinding(Object obj, View view, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, 0);
        this.textContainer = relativeLayout;
        this.textView = textView;
    }
}
