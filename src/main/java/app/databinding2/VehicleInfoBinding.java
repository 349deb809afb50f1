/*
 * Holds thirteen views for data binding (eight ImageViews, three TextViews, a ConstraintLayout and
 * a LinearLayout), each assigned once by the constructor, with no observed fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VehicleInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final LinearLayout detailsContainer;

    public final ImageView active;

    public final ImageView back;

    public final ImageView chatButton;

    public final ImageView toolbarCancel;

    public final ImageView toolbarMenu;

    public final ImageView toolbarOff;

    public final ImageView toolbarPrint;

    public final ImageView toolbarReload;

    public final ConstraintLayout filterButton;

    public final TextView title;

    public final TextView vehicleNumberText;

    public final TextView subTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Eight ImageView parameters bind by position: the first three become active, back and
     * chatButton, and imageView4 to imageView8 become toolbarCancel, toolbarMenu, toolbarOff,
     * toolbarPrint and toolbarReload, so a swap compiles unnoticed.
     */
    public VehicleInfoBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, TextView textView, TextView textView2, LinearLayout linearLayout, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, TextView textView3) {
        // Passes zero observed local fields, so ViewDataBinding tracks no field changes for this
        // binding.
        super(obj, view, 0);
        this.active = imageView;
        this.back = imageView2;
        this.chatButton = imageView3;
        // The ConstraintLayout sits between the first ImageViews and the TextViews in the
        // parameter list and becomes filterButton.
        this.filterButton = constraintLayout;
        // textView becomes subTitle and textView2 becomes title, while textView3, the last
        // parameter, becomes vehicleNumberText; all three are TextViews, so a swap would compile.
        this.subTitle = textView;
        this.title = textView2;
        // linearLayout, which sits between the TextViews and the second run of ImageViews, becomes
        // detailsContainer.
        this.detailsContainer = linearLayout;
        this.toolbarCancel = imageView4;
        this.toolbarMenu = imageView5;
        this.toolbarOff = imageView6;
        this.toolbarPrint = imageView7;
        this.toolbarReload = imageView8;
        this.vehicleNumberText = textView3;
    }
}
