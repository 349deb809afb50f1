/*
 * Holds the cut-price and uncut-price TextViews of view_differential_prices;
 * ProductItemBindingImpl receives an instance of it as its included binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDifferentialPricesBinding extends ViewDataBinding {
    public final TextView priceCut;
    public final TextView priceWithoutCut;

    public ViewDifferentialPricesBinding(Object bindingComponent, View view, TextView view1, TextView view2) {
        super(bindingComponent, view, 0);
        priceCut = view1;
        priceWithoutCut = view2;
    }
}
