/*
 * Holds seven views of an item summary row, each assigned once by the constructor, with no
 * observed fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView categoryBar;

    public final TextView categoryHeader;

    public final ConstraintLayout itemContainer;

    public final TextView itemQty;

    public final TextView itemTitle;

    public final ImageView productImage;

    public final ImageView returnIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters bind by position, not in field order: textView to textView4 become categoryBar,
     * categoryHeader, itemTitle and itemQty, and imageView and imageView2 become productImage and
     * returnIcon.
     */
    public ItemSummaryBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, TextView textView4) {
        super(obj, view, 0);
        this.categoryBar = textView;
        this.categoryHeader = textView2;
        this.itemTitle = textView3;
        this.productImage = imageView;
        this.itemContainer = constraintLayout;
        this.returnIcon = imageView2;
        this.itemQty = textView4;
    }
}
