package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpotCartBinding extends ViewDataBinding {

    public final TextView addCart;

    public final TitleBaseBinding addCountCart;

    public final TextView addTextCart;

    public final TextView pintableImg;

    /**
     * Three TextView parameters share a type, so argument order must match by position.
     */
    public SpotCartBinding(
            Object bindingComponent,
            View root,
            TextView addCart,
            TitleBaseBinding addCountCart,
            TextView addTextCart,
            TextView pintableImg
    ) {
        // The first super argument is 1, and the class holds one nested binding, addCountCart.
        super(bindingComponent, root, 1);
        this.addCart = addCart;
        this.addCountCart = addCountCart;
        this.addTextCart = addTextCart;
        this.pintableImg = pintableImg;
    }

}
