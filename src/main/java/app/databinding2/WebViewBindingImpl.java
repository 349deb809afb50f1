/*
 * Builds the web screen binding from a four-slot array: slot 0 is the root constraint layout, and
 * slots 1 to 3 are the toolbar, web view and progress bar, located by id. The layout has no
 * expressions or observed fields, so binding work comes down to one dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;
import com.tech.bazaar.shipper.widget.BazaarToolbar;

public final class WebViewBindingImpl extends WebViewBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.bazaarToolbar, 1);
        viewIdMap.put(R.id.webview, 2);
        viewIdMap.put(R.id.progressBar, 3);
    }

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3 and 2 are passed in constructor order, progress bar before web view, which is
        // the reverse of their order in the id table.
        super(bindingComponent, view, (BazaarToolbar) bindings[1], (ProgressBar) bindings[3], (WebView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Starts with the flag set so that the first frame runs a binding pass.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed and so no field change can need a rebind.
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
