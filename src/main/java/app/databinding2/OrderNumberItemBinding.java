/*
 * Declares the binding for an order-number row. It holds a LinearLayout root, a LinearLayout list,
 * an icon, and text views for the invalid-order, order-number and tour-type text. The super call
 * reserves no observed local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderNumberItemBinding extends ViewDataBinding
{

    public final ImageView icon;
    public final TextView invalidOrderText;
    public final LinearLayout orderNumberList;
    public final TextView orderNumberText;
    public final LinearLayout rootLayout;
    public static final int defaultFlag = 0;
    public final TextView tourTypeText;

    public OrderNumberItemBinding(Object defaultBindingComponent, View root, LinearLayout linearlayout, LinearLayout orderNumber, ImageView imageview, TextView invalidOrder, TextView orderNumberTxt, 
            TextView textView)
    {
        super(defaultBindingComponent, root, 0);
        rootLayout = linearlayout;
        // orderNumber fills orderNumberList, invalidOrder fills invalidOrderText, and
        // orderNumberTxt fills orderNumberText.
        orderNumberList = orderNumber;
        icon = imageview;
        invalidOrderText = invalidOrder;
        orderNumberText = orderNumberTxt;
        tourTypeText = textView;
    }

}
