/*
 * Binds the main container layout, made of a toolbar, a button group and an included bottom bar
 * that has its own PaymentBinding. Each lifecycle call is also passed to that included binding:
 * invalidateAll invalidates it, hasPendingBindings asks it, and executeBindings runs it right
 * after clearing this binding's flags. When the included binding reports field 0 through
 * onFieldChange, bit 1 of dirtyFlags is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;
import com.tech.bazaar.shipper.widget.BazaarToolbar;

public final class MainContainerBinding extends ToolbarBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Size 5 matches the count passed to mapBindings below. Slot 0 is the root and slot 1 the bottom
        // bar.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        String[] strArr = {"view_bottom_bar"};
        // The include found inside slot 0 is bound as view_bottom_bar into slot 1.
        INCLUDES.setIncludes(0, strArr, new int[]{1}, new int[]{R.layout.view_bottom_bar});
        VIEW_IDS = new SparseIntArray();
        // Slots 2 to 4 are found by id; slot 1 comes from the include, not from this map.
        VIEW_IDS.put(R.id.bazaarToolbar, 2);
        VIEW_IDS.put(R.id.fragmentContainerView, 3);
        VIEW_IDS.put(R.id.groupBottomButton, 4);
    }

    public long dirtyFlags;

    public MainContainerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and then handed to the base class.
    private MainContainerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Because of INCLUDES, bindings[1] already holds the bar's PaymentBinding rather than a
        // view.
        super(dataBindingComponent, view, (BazaarToolbar) bindings[2], (PaymentBinding) bindings[1], (Group) bindings[4]);
        this.dirtyFlags = -1;
        // Link the included bottom bar binding back to this binding.
        setContainedBinding(this.includedPaymentInfo);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any bit 1 that onFieldChange set earlier.
            this.dirtyFlags = 2;
        }
        // The bar is invalidated too, so both bindings stay pending until the next
        // executeBindings.
        this.includedPaymentInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The bar is asked only after this binding's lock is released, so the two locks are never
        // held at the same time.
        if (this.includedPaymentInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared before the bar rebinds, so an invalidation that arrives during
        // that work sets them again and is not lost.
        executeBindingsOn(this.includedPaymentInfo);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                PaymentBinding includedBinding = (PaymentBinding) object;
                // Only field 0 counts, and any other id returns false without changing the flags.
                // For example, flags of 0 become 1 here and stay 1 until executeBindings runs.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
