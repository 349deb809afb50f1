/*
 * Concrete binding for fragment_delivery_proof, whose RelativeLayout root is slot 0 and whose
 * container, image and submit button are slots 1 to 3 of a four-slot array filled by mapBindings.
 * The private constructor hands those three views to ButtonBindingBase, registers the binding on
 * the root and schedules a rebind. Since nothing is observed or bound, the flag methods only
 * record whether that rebind is still pending. Both inflate overloads go through the default
 * component's mapper.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ShopImageBinding2 extends ButtonBindingBase {

    // view id -> index in the bindings array
    public static final SparseIntArray indexByViewId;

    /**
     * Set to -1 at creation. The methods here change it only under synchronized (this).
     */
    public long dirtyFlags = -1L;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(com.tech.bazaar.shipper.R.id.contShopImage, 1);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.shopImage, 2);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.buttonSubmit, 3);
    }

    public ShopImageBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: root plus contShopImage 1, shopImage 2 and buttonSubmit 3.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, indexByViewId));
    }

    private ShopImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 3 goes first, then the container from slot 1 and the image from
        // slot 2. Slot 0 must be a RelativeLayout for the tag-clearing cast that follows.
        super(bindingComponent, root, (Button) bindings[3], (RelativeLayout) bindings[1],
                (ImageView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key for later lookup.
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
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
     * Non-zero flags mean a rebind is still due; the value is 0 after executeBindings.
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


    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  public static ShopImageBinding2 inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true.
   */
  public static ShopImageBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_delivery_proof, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
