/*
 * Concrete binding for a layout whose ConstraintLayout root sits in slot 0 and whose title,
 * description and state image sit in slots 1 to 3 of a four-slot array filled by mapBindings. The
 * private constructor passes all four views to ListItemBindingBase, registers itself on the root
 * and schedules the first rebind. With no variables or observables, the remaining methods only set
 * and clear dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HandshakeStateBinding extends ListItemBindingBase {

    // view id -> index in the bindings array
    public static final SparseIntArray indexByViewId;

    /**
     * Starts with all bits set, so the binding is pending from creation. The methods here change
     * it only inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(com.tech.bazaar.shipper.R.id.tvHandshakeTitle, 1);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.tvHandshakeDescription, 2);
        indexByViewId.put(com.tech.bazaar.shipper.R.id.stateImage, 3);
    }

    public HandshakeStateBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, indexByViewId));
    }

    private HandshakeStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the root, the arguments run in reverse slot order: stateImage (3),
        // tvHandshakeDescription (2), then tvHandshakeTitle (1).
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
     * Returns true from construction or invalidateAll until executeBindings sets the flags back to
     * 0.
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
     * There is nothing to bind, so the pass only clears the pending state.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

  /**
   * Returns true for any id while storing nothing.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
