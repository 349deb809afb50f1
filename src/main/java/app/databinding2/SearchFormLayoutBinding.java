package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.shipper.widget.BazaarToolbar;

/**
 * Holds the eight views of a search screen, from the toolbar and input field to the result list
 * and its empty message.
 */
public abstract class SearchFormLayoutBinding extends ViewDataBinding {

    public static final int includeLayoutIndex = 0;


    /**
     * The parameter order is the contract with subclasses. searchField is the edit text and
     * textInput the TextInputLayout, and both are kept.
     */
    public SearchFormLayoutBinding(Object bindingComponent, View root, TextView screenTitle,
            LinearLayout searchResultsContainer, TextInputEditText searchField,
            ProgressBar searchProgress, TextInputLayout textInput, RecyclerView searchResultsList,
            BazaarToolbar toolbarView, TextView emptyMessage) {
        super(bindingComponent, root, includeLayoutIndex);
        this.titleText = screenTitle;
        // searchResultsContainer is stored as contentLayout and searchResultsList as itemList.
        this.contentLayout = searchResultsContainer;
        this.searchInput = searchField;
        this.progressBar = searchProgress;
        // textInput is stored as inputLayout and toolbarView as toolbar.
        this.inputLayout = textInput;
        this.itemList = searchResultsList;
        this.toolbar = toolbarView;
        this.emptyText = emptyMessage;
    }

    public final TextView titleText;

    public final LinearLayout contentLayout;

    public final TextInputEditText searchInput;

    public final ProgressBar progressBar;

    public final TextInputLayout inputLayout;

    public final RecyclerView itemList;

    public final BazaarToolbar toolbar;

    public final TextView emptyText;

}
