/*
 * Binds a layout whose ConstraintLayout root holds two ComposeViews, with no data variables.
 * Construction maps the three views, stores this binding on the root and schedules a rebind, and
 * executeBindings only clears dirtyFlags. The static inflate methods create the binding from the
 * fragment_customer_verification layout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class RejectViewBinding extends ComposeViewsBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;


    static {
        // The id rootView maps to slot 1, which is a ComposeView, not the layout root. The root
        // sits in slot 0.
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.rootView, 1);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.rejectView, 2);
    }

    public RejectViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
    }

    private RejectViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order is slot 2 (rejectView) then slot 1 (rootView). Swapping them would
        // swap the two ComposeView fields of the base class.
        super(bindingComponent, view, (ComposeView) bindings[2], (ComposeView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Stays 1 until the scheduled executeBindings clears it, so hasPendingBindings is true
            // in between.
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
    return true;
  }

  public static RejectViewBinding inflate(android.view.LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the inflated view gets no parent.
    return inflate(inflater, null, false);
  }

  public static RejectViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_customer_verification, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
