package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView titleText;
    public final ImageView leadingIcon;
    public final TextView captionText;
    public final ImageView trailingIcon;
    public final ConstraintLayout rowLayout;
    public final TextView valueText;
    public final ImageView actionIcon;

    /**
     * TextView and ImageView arguments alternate, and the icons come in the order leading,
     * trailing, action. Swapping same-typed arguments compiles silently.
     */
    public ItemRowBinding(Object bindingComponent, View view, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView3, ImageView imageView3) {
        // Zero means no local fields are tracked.
        super(bindingComponent, view, 0);
        this.titleText = textView;
        this.leadingIcon = imageView;
        this.captionText = textView2;
        this.trailingIcon = imageView2;
        this.rowLayout = constraintLayout;
        this.valueText = textView3;
        this.actionIcon = imageView3;
    }
}
