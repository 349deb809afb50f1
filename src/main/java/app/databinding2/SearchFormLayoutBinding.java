/*
 * Abstract binding whose eight public final fields are set once from constructor parameters, with
 * zero observed local fields passed to ViewDataBinding. A concrete subclass registered for
 * fragment_dialog_return supplies the views, and inflate reaches that subclass through the default
 * component's mapper.
 */
package app.databinding2;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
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
 * Holds the eight views of the return/cancel reasons dialog (fragment_dialog_return), from the
 * toolbar and amount field to the reason list, its "show more" link and the bottom button.
 */
public abstract class SearchFormLayoutBinding extends ViewDataBinding {

    public static final int includeLayoutIndex = 0;


    /**
     * Parameter and field names differ, so the order matters: screenTitle becomes
     * bottomButtonReturn, searchResultsContainer contBottomReturn, searchField edtReturn,
     * searchProgress progressBar, textInput returnNumber, searchResultsList itemList, toolbarView
     * toolbar and emptyMessage showMoreReasons.
     */
    public SearchFormLayoutBinding(Object bindingComponent, View root, TextView screenTitle,
            LinearLayout searchResultsContainer, TextInputEditText searchField,
            ProgressBar searchProgress, TextInputLayout textInput, RecyclerView searchResultsList,
            BazaarToolbar toolbarView, TextView emptyMessage) {
        super(bindingComponent, root, includeLayoutIndex);
        this.bottomButtonReturn = screenTitle;
        this.contBottomReturn = searchResultsContainer;
        this.edtReturn = searchField;
        this.progressBar = searchProgress;
        this.returnNumber = textInput;
        this.itemList = searchResultsList;
        this.toolbar = toolbarView;
        this.showMoreReasons = emptyMessage;
    }

    public final TextView bottomButtonReturn;

    public final LinearLayout contBottomReturn;

    public final TextInputEditText edtReturn;

    public final ProgressBar progressBar;

    /**
     * Holds the TextInputLayout wrapper, while edtReturn holds the edit field itself.
     */
    public final TextInputLayout returnNumber;

    public final RecyclerView itemList;

    public final BazaarToolbar toolbar;

    public final TextView showMoreReasons;

    /**
     * Inflates fragment_dialog_return through the default binding component.
     */
    public static SearchFormLayoutBinding inflate(LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller adds the root view itself. The result
        // is an unchecked cast of the mapped binding.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_dialog_return, null, false, DataBindingUtil.getDefaultComponent());
    }
}
