/*
 * Declares the item list bottom sheet's title, list container, Compose host and bottom button as
 * final fields that a subclass sets once. It inflates fragment_item_list_bottom_sheet with no
 * parent. The constructor's two TextView parameters come in the order bottom button first, title
 * last.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final TextView bottomButton;
    public final ComposeView composeView;
    public final ScrollView itemList;
    public final TextView title;

    public ItemListBinding(Object obj, View view, TextView textView, ComposeView composeView, ScrollView scrollView, TextView textView2) {
        // Zero observable local fields: nothing in this binding is watched for changes.
        super(obj, view, 0);
        this.bottomButton = textView;
        this.composeView = composeView;
        this.itemList = scrollView;
        this.title = textView2;
    }

    /**
     * Inflates fragment_item_list_bottom_sheet through the default binding component.
     */
    public static ItemListBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_item_list_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
    }
}
