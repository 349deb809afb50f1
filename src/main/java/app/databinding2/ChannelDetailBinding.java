/*
 * Declares the order header row's views as final typed fields that a subclass sets once, and
 * inflates vh_order_header with a parent and attach flag chosen by the caller. The two
 * ConstraintLayout parameters are easy to swap: the first becomes channelDetailLayout and the
 * second becomes root.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChannelDetailBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final TextView agentDetailText;
    public final ConstraintLayout channelDetailLayout;
    public final ImageView imageViewCall;
    public final TextView invalidOrderText;
    public final TextView orderChannelText;
    public final TextView orderNumberText;
    public final ConstraintLayout root;

    /**
     * Fields are assigned in parameter order, not declaration order, so root is the fifth argument
     * even though it is declared last.
     */
    public ChannelDetailBinding(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.agentDetailText = textView;
        this.channelDetailLayout = constraintLayout;
        this.root = constraintLayout2;
        this.imageViewCall = imageView;
        this.invalidOrderText = textView2;
        this.orderChannelText = textView3;
        this.orderNumberText = textView4;
    }

    /**
     * Inflates vh_order_header through the default binding component.
     */
    public static ChannelDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the real parent with attachToParent false gives the root layout params for that
        // parent without adding it to the parent; the caller adds the view later.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.vh_order_header, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
