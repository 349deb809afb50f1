/*
 * Exposes the cancellation bottom sheet's two RecyclerViews, its ScrollView and a cancel TextView
 * to subclasses. The 0 given to the base means no observable fields are tracked.
 */
package app.databinding2;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView firstList;
    public final RecyclerView rvOrderNumbers;
    public final ScrollView scrollView;
    public final TextView BtnCancel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListBaseBinding(Object _bindingComponent, View _root, TextView BtnCancel, RecyclerView firstList, RecyclerView rvOrderNumbers, ScrollView scrollView) {
        super(_bindingComponent, _root, 0);
        this.BtnCancel = BtnCancel;
        this.firstList = firstList;
        this.rvOrderNumbers = rvOrderNumbers;
        this.scrollView = scrollView;
    }

    /**
     * Inflates fragment_collection_cancelation_bottom_sheet through the default binding component.
     */
    public static ListBaseBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent with the default component, so the caller adds the
        // returned root to its container.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_collection_cancelation_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
    }
}
