package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VehicleInfoBinding extends ViewDataBinding {

    /**
     * Always 0, set in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    public final LinearLayout detailsContainer;

    public final ImageView image1;

    public final ImageView image2;

    public final ImageView image3;

    public final ImageView image4;

    public final ImageView image5;

    public final ImageView image6;

    public final ImageView image7;

    public final ImageView image8;

    public final ConstraintLayout infoContainer;

    public final TextView vehicleDescription;

    public final TextView vehicleNumberText;

    public final TextView vehicleTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Eight ImageView parameters bind by position: the first three become image1 to image3, and
     * imageView4 to imageView8 become image4 to image8, so a swap compiles unnoticed.
     */
    public VehicleInfoBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, TextView textView, TextView textView2, LinearLayout linearLayout, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, TextView textView3) {
        super(0, view, obj);
        this.image1 = imageView;
        this.image2 = imageView2;
        this.image3 = imageView3;
        // Fields are assigned in parameter order, which differs from declaration order.
        this.infoContainer = constraintLayout;
        this.vehicleTitle = textView;
        this.vehicleDescription = textView2;
        this.detailsContainer = linearLayout;
        this.image4 = imageView4;
        this.image5 = imageView5;
        this.image6 = imageView6;
        this.image7 = imageView7;
        this.image8 = imageView8;
        this.vehicleNumberText = textView3;
    }
}
