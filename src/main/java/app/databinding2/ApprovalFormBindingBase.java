/*
 * Abstract binding for fragment_pin_code_verification_bottom_sheet that keeps seven typed view
 * references as public final fields. The constructor sets these fields once, from views that a
 * concrete subclass pulls out of the inflated tree. Callers get an instance from inflate, which
 * asks the default data-binding component's mapper to build the concrete binding it has registered
 * for that layout, and then read the fields directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ApprovalFormBindingBase extends ViewDataBinding {

    /**
     * This is passed to ViewDataBinding as its third constructor argument, the count of observed
     * local fields, so zero means the binding tracks no observables.
     */
    public static final int includeLayoutIndex = 0;


    /**
     * Each parameter lands in one field, for example BtnApprove in approveButton, code in
     * codeInput and scrollview in rootScroll, so the parameter names, not the field names, follow
     * the view ids that a subclass such as OrderApprovalBinding looks up.
     */
    public ApprovalFormBindingBase(Object bindingComponent, View root,
            TextView BtnApprove, TextView BtnSkip, TextInputEditText code, RecyclerView rvOrders,
            ScrollView scrollview, TextView tvCounter, TextView tvValidationError) {
        super(bindingComponent, root, includeLayoutIndex);
        this.approveButton = BtnApprove;
        this.skipButton = BtnSkip;
        this.codeInput = code;
        this.ordersList = rvOrders;
        this.rootScroll = scrollview;
        this.counterText = tvCounter;
        this.validationErrorText = tvValidationError;
    }

    public final TextView approveButton;

    public final TextView skipButton;

    public final TextInputEditText codeInput;

    public final RecyclerView ordersList;

    public final ScrollView rootScroll;

    public final TextView counterText;

    public final TextView validationErrorText;


    /**
     * The tree is inflated with no parent and is not attached, so the caller must add getRoot() to
     * a container itself. The result is an unchecked cast of whatever binding the mapper builds
     * for this layout.
     */
    public static ApprovalFormBindingBase inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_pin_code_verification_bottom_sheet, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
