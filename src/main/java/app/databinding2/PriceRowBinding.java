/*
 * Holds a price row's message TextView and price LinearLayout, both assigned by the constructor,
 * with no observed fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PriceRowBinding extends ViewDataBinding {

    public final LinearLayout priceContainer;

    public final TextView messageText;

    /**
     * The TextView comes first in the parameters.
     */
    public PriceRowBinding(Object obj, View view, TextView textView, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.messageText = textView;
        this.priceContainer = linearLayout;
    }
}
