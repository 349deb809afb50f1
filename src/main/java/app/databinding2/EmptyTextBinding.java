/*
 * Binds a layout whose LinearLayout root holds one TextView with id emptyText, and it carries no
 * data variables. Construction maps the two views, stores this binding on the root and schedules a
 * rebind. executeBindings only clears dirtyFlags, so rebinding leaves the views as inflated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class EmptyTextBinding extends PriceRowBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;


    static {
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.emptyText, 1);
    }

    public EmptyTextBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: slot 0 for the root and slot 1 for emptyText.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    private EmptyTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (LinearLayout) bindings[0]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings reports true until the
            // scheduled executeBindings resets it to 0.
            this.dirtyFlags = (long) 1;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = (long) 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and value without storing anything.
    return true;
  }
}
