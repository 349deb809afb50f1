/*
 * Holds the two price TextViews for subclasses; the constructor takes priceCut before
 * priceWithoutCut, so argument order matters.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PriceBaseBinding extends ViewDataBinding {
    public final TextView priceCut;
    public final TextView priceWithoutCut;

    public PriceBaseBinding(Object _bindingComponent, View _root, TextView priceCut, TextView priceWithoutCut) {
        super(_bindingComponent, _root, 0);
        this.priceWithoutCut = priceWithoutCut;
        this.priceCut = priceCut;
    }
}
