package app.databinding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final ScrollView scrollView;
    public final TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The two RecyclerView parameters share a type, so passing them swapped compiles and fills the
     * fields the wrong way round.
     */
    public ListBaseBinding(Object _bindingComponent, View _root, TextView title, RecyclerView firstList, RecyclerView secondList, ScrollView scrollView) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.firstList = firstList;
        this.secondList = secondList;
        this.scrollView = scrollView;
    }
}
