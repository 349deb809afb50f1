/*
 * Holds eleven views of one layout: a MapView inside a ConstraintLayout container, a
 * ShimmerRecyclerView, three LinearLayout sections and five TextViews. Subclasses supply the views
 * through the constructor. The class declares no inflate method and no observed fields, so these
 * final fields are its only state and never change after construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

public abstract class MapDetailsBinding extends ViewDataBinding {
    public final TextView firstText;
    public final LinearLayout firstSection;
    public final LinearLayout secondSection;
    public final LinearLayout thirdSection;
    public final MapView mapView;
    public final ConstraintLayout mapContainer;
    public final ShimmerRecyclerView recyclerView;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * The three layouts after the first TextView fill the sections in order, and view4 to view7
     * fill secondText to fifthText. Swapping two arguments of the same type still compiles but
     * binds the wrong views.
     */
    public MapDetailsBinding(Object bindingComponent, View view, TextView view1, LinearLayout layout,
            LinearLayout layout1, LinearLayout layout2, MapView view2, ConstraintLayout layout3,
            ShimmerRecyclerView view3, TextView view4, TextView view5, TextView view6, TextView view7) {
        super(bindingComponent, view, 0);
        firstText = view1;
        firstSection = layout;
        secondSection = layout1;
        thirdSection = layout2;
        mapView = view2;
        mapContainer = layout3;
        recyclerView = view3;
        secondText = view4;
        thirdText = view5;
        fourthText = view6;
        fifthText = view7;
    }
}
