/*
 * Binds a screen whose ScrollView root holds text and image views plus an included bottom bar that
 * has its own PaymentBinding. Invalidation, pending checks and rebinds are each passed on to that
 * included binding after this binding's own flags are handled. A field 0 change reported for local
 * field 0 sets bit 1 of dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

public final class QuantitySelectorBinding extends DetailScrollBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // There are twelve slots: 0 is the ScrollView root, 1 is the layout that holds the
        // include, 2 is the bar's binding and 3 to 11 are the views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        String[] strArr = {"view_bottom_bar"};
        // The include inside slot 1 is bound as view_bottom_bar into slot 2.
        INCLUDES.setIncludes(1, strArr, new int[]{2}, new int[]{R.layout.view_bottom_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bar, 3);
        VIEW_IDS.put(R.id.quantityThumbnailImage, 4);
        VIEW_IDS.put(R.id.productTitle, 5);
        VIEW_IDS.put(R.id.qtyLayout, 6);
        VIEW_IDS.put(R.id.title, 7);
        VIEW_IDS.put(R.id.itemCount, 8);
        VIEW_IDS.put(R.id.minus, 9);
        VIEW_IDS.put(R.id.plus, 10);
        VIEW_IDS.put(R.id.shadow, 11);
    }

    public long dirtyFlags;

    public QuantitySelectorBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and then handed to the base class.
    private QuantitySelectorBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[2] is the bar's binding, placed there through INCLUDES; the others are cast in
        // the order of the base class's parameters.
        super(dataBindingComponent, view, (PaymentBinding) bindings[2], (TextView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (TextView) bindings[5], (ConstraintLayout) bindings[6], (ImageView) bindings[4], (ScrollView) bindings[0], (TextView) bindings[7]);
        this.dirtyFlags = -1;
        // Link the included bottom bar binding back to this binding.
        ViewDataBinding containedBinding = this.qtyContainer;
        // setContainedBinding runs only when the include was found.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 marks a full invalidation and is distinct from the 1 that onFieldChange
            // ORs in.
            this.dirtyFlags = 2;
        }
        this.qtyContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This is asked outside this binding's lock, so the two locks are never held together.
        if (this.qtyContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared before the bar rebinds, so an invalidation made during that work
        // stays recorded.
        executeBindingsOn(this.qtyContainer);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                PaymentBinding includedBinding = (PaymentBinding) object;
                // Only field 0 sets bit 1; any other id returns false and changes nothing.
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

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
