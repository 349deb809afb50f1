/*
 * Binds a dialog layout with an icon, a title, a message and two buttons. mapBindings fills six
 * slots from the id table, and the constructor hands the five id-mapped views to ButtonBarBinding
 * and registers itself on the root. With no variables, the flag methods only mark and clear a
 * pending rebind, and executeBindings sets no view values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogBindingImpl extends ButtonBarBinding {
    /**
     * Ids take slots 1 to 5 and slot 0 is the root ConstraintLayout, which gives the count 6
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.imageIcon, 1);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.dialog_title, 2);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.dialog_message, 3);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.dialog_btn_negative, 4);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.dialog_btn_positive, 5);
    }

    public DialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private DialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order is negative button, positive button, message, title, icon, which is
        // slots 4, 5, 3, 2, 1.
        super(bindingComponent, view, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[2], (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the scheduled executeBindings
            // resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
