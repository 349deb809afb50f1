/*
 * Binds a loader layout whose RelativeLayout root holds a ConstraintLayout, a loader TextView and
 * a DotProgressBar, with no data variables. The root and the loader TextView are handed to the
 * base class. The dirty flag goes from -1 to 1 during construction and back to 0 once
 * executeBindings runs, which is all a rebind does.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.shipper.base.anim.DotProgressBar;

public final class LoaderBinding extends RelativeTextBinding {

    /**
     * Ids map to slots 1 to 3, which leaves slot 0 for the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;


    static {
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.contLoaderLayout, 1);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.loaderText, 2);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.dot_anim, 3);
    }

    public LoaderBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus three ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    private LoaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root RelativeLayout that textContainer refers to below.
        super(bindingComponent, view, (RelativeLayout) bindings[0], (TextView) bindings[2]);
        ConstraintLayout constraintLayout = ((ConstraintLayout) bindings[1]);
        DotProgressBar dotProgressBar = ((DotProgressBar) bindings[3]);
        // textContainer is the root at slot 0, so this clears the root's plain tag before the keyed
        // dataBinding tag is set on view.
        this.textContainer.setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so the first frame after construction
        // runs executeBindings once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = (long) 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores the variable and reports true for any id.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }
}
