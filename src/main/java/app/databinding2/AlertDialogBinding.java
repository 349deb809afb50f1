/*
 * A hand-written data-binding class for the dialog layout. The constructor copies the inflated
 * views into fields once, and the dirty-flag methods take part in ViewDataBinding's rebind cycle
 * even though nothing is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_bazaar_dialog (BazaarGeneralDialog): icon, title, message and the two buttons.
 * The layout has no variables, so nothing is bound beyond the views.
 */
public final class AlertDialogBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. These slots must match
     * the indices the constructor casts, or a cast fails.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 is the root; the five views follow.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.tech.bazaar.shipper.R.id.imageIcon, 1);
        VIEW_IDS.put(com.tech.bazaar.shipper.R.id.titleText, 2);
        VIEW_IDS.put(com.tech.bazaar.shipper.R.id.messageText, 3);
        VIEW_IDS.put(com.tech.bazaar.shipper.R.id.dialogBtnNegative, 4);
        VIEW_IDS.put(com.tech.bazaar.shipper.R.id.positiveButton, 5);
    }

    public final ImageView imageIcon;

    public final TextView titleText;

    public final TextView messageText;

    public final Button dialogBtnNegative;

    public final Button positiveButton;

    /**
     * Nonzero before construction finishes, so the binding reports pending work until
     * executeBindings clears the flag.
     */
    public long dirtyFlags = -1L;

    public AlertDialogBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is the slot count: the root plus five views. A view id missing from the inflated
        // layout leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private AlertDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.imageIcon = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.messageText = (TextView) bindings[3];
        this.dialogBtnNegative = (Button) bindings[4];
        this.positiveButton = (Button) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can return it for the
        // view.
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings, which only resets the flag to zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }
}
