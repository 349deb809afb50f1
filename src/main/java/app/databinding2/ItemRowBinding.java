/*
 * Exposes the views of one store list row as public fields set once in the constructor: three text
 * views, three icons and the row layout. Rows are created through inflate with the parent that
 * will hold them.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView titleText;
    public final ImageView dropship;
    public final TextView visitCodeText;
    public final ImageView shopImage;
    public final ConstraintLayout rowLayout;
    public final TextView valueText;
    public final ImageView synced;

    /**
     * TextView and ImageView arguments alternate, and the icons come in the order dropship,
     * shop image, synced. Swapping same-typed arguments compiles silently.
     */
    public ItemRowBinding(Object bindingComponent, View view, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView3, ImageView imageView3) {
        // Zero observed local fields, because the row includes no other bindings to watch.
        super(bindingComponent, view, 0);
        this.titleText = textView;
        this.dropship = imageView;
        this.visitCodeText = textView2;
        this.shopImage = imageView2;
        this.rowLayout = constraintLayout;
        this.valueText = textView3;
        this.synced = imageView3;
    }

    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When a parent is passed, the inflater can generate layout params from it even though
        // attachToParent is false, which is how a RecyclerView adapter needs rows inflated.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.vh_store_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
