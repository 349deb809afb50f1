/*
 * Binds a vehicle number entry layout with seven slots: slot 0 is the root ConstraintLayout, slot
 * 1 is a LinearLayout holding the included green_bottom_button at slot 2, and 3 to 6 are the views
 * in VIEW_IDS, of which 5 and 6 reach InputBaseBinding. The include's binding is kept as
 * toolbarBinding, and invalidateAll, hasPendingBindings and executeBindings each cascade to it.
 * mDirtyFlags is guarded by this, with 1 for a change reported by the include and 2 for a full
 * invalidation; no variables are stored.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class VehicleNumberBinding2 extends InputBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES = includedLayouts;
        // The include lives in slot 1, and its SingleTextBinding goes to slot 2.
        includedLayouts.setIncludes(1, new String[]{"green_bottom_button"}, new int[]{2}, new int[]{com.tech.bazaar.shipper.R.layout.green_bottom_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.imageView, 3);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.title, 4);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.description, 5);
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.vehicleNumberTextView, 6);
    }

    public VehicleNumberBinding2(DataBindingComponent bindingComponent, View view) {
        // The 7 must match IncludedLayouts(7) and cover slot 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private VehicleNumberBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 is a TextView and slot 6 an EditText; a change to either view type in the layout
        // fails here with ClassCastException.
        super(bindingComponent, view, (SingleTextBinding) bindings[2], (LinearLayout) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[5], (EditText) bindings[6]);
        // All bits are set until invalidateAll replaces the mask with 2.
        this.mDirtyFlags = -1L;
        SingleTextBinding singleTextBinding = this.toolbarBinding;
        if (singleTextBinding != null) {
            // Links the included binding back to this one.
            setContainedBinding(singleTextBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own mask clear, only the include can still be pending.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeToolbarBinding((SingleTextBinding) obj, i2);
    }

    private boolean onChangeToolbarBinding(SingleTextBinding singleTextBinding, int i) {
        // Only property id 0 marks bit 1; other ids leave the mask unchanged and return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any variable id is reported as accepted, but nothing is stored.
    return true;
  }
}
