/*
 * Concrete binding for pickup_quantity_bottom_sheet. Ten view ids get slots 1 to 10, mapBindings
 * fills an eleven-slot array whose slot 0 is the root ScrollView, and the private constructor
 * passes seven slots to FormBindingBase. The constructor then clears the root's plain tag, stores
 * the binding under the dataBinding key and schedules the first rebind. The binding has no
 * variables or observables, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear dirtyFlags, and inflate creates an instance detached from any parent.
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

import com.google.android.material.textfield.TextInputEditText;

public final class ProductQuantityBinding extends FormBindingBase {

    // view id -> index in the bindings array
    public static final SparseIntArray indexByViewId;

    /**
     * Set to -1, so the binding counts as pending from the start.
     */
    public long dirtyFlags = -1L;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(com.tech.bazaar.shipper.R.id.quantityThumbnailImage, 1);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.productTitle, 2);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.qtyLayout, 3);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.title, 4);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.bgLayout, 5);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.pickedQty, 6);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.actualQty, 7);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.warningSign, 8);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.shadow, 9);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.bottomButton, 10);
    }

    public ProductQuantityBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, one more than the highest mapped slot (bottomButton at 10).
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, indexByViewId));
    }

    private ProductQuantityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order by slot: actualQty 7, bottomButton 10, pickedQty 6 (which must be a
        // TextInputEditText), productTitle 2, quantityThumbnailImage 1, the root ScrollView 0,
        // then warningSign 8. The view types in the layout must match these casts.
        super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[10],
                (TextInputEditText) bindings[6], (TextView) bindings[2], (ImageView) bindings[1],
                (ScrollView) bindings[0], (TextView) bindings[8]);
       ConstraintLayout bgLayout = (ConstraintLayout) bindings[5];
        ConstraintLayout qtyLayout = (ConstraintLayout) bindings[3];
        View shadow = (View) bindings[9];
        TextView title = (TextView) bindings[4];
        ((ScrollView) bindings[0]).setTag(null);
        // This keyed tag is what DataBindingUtil uses to return this binding from the root.
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        // The last step, after every view has been handed to the base.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Right after construction dirtyFlags is 1, so this returns true until the scheduled pass runs
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Nothing is bound, so only the flags are reset to 0.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

  /**
   * Returns true for every id while keeping nothing.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * Uses no parent and does not attach, so the caller must place getRoot() itself.
   */
  public static ProductQuantityBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.pickup_quantity_bottom_sheet, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
