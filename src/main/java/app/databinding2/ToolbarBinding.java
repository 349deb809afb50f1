/*
 * Binds a toolbar layout with a LinearLayout root and no data variables. It holds back, chat,
 * reload, menu, cancel, print and off ImageViews, title and subtitle TextViews, a filter
 * ConstraintLayout, an active ImageView and a version TextView. The constructor fills 15 slots,
 * passes 13 views to the base class and schedules a rebind that only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ToolbarBinding extends VehicleInfoBinding {

    /**
     * Ids map to slots 1 to 14; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;


    static {
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.version, 1);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.back, 3);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.title, 4);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.subTitle, 5);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.chatButton, 6);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.toolbarReload, 7);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.toolbarMenu, 8);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.toolbarCancel, 9);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.toolbarPrint, 10);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.toolbarOff, 11);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.filterButton, 12);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.filerImage, 13);
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.active, 14);
    }

    public ToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // Fifteen slots: the root plus fourteen ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, VIEWS_WITH_IDS));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base-class arguments follow the alphabetical order of the id names, not slot order:
        // active, back, chatButton, filterButton, subTitle, title, toolbar, the toolbar buttons,
        // then version. For example, the first is bindings[14] and the last is bindings[1].
        // filterButton is cast to ConstraintLayout, and a type mismatch in any slot throws
        // ClassCastException.
        super(bindingComponent, view, (ImageView) bindings[14], (ImageView) bindings[3], (ImageView) bindings[6],
                (ConstraintLayout) bindings[12], (TextView) bindings[5], (TextView) bindings[4],
                (LinearLayout) bindings[2], (ImageView) bindings[9], (ImageView) bindings[8],
                (ImageView) bindings[11], (ImageView) bindings[10], (ImageView) bindings[7], (TextView) bindings[1]);
        ImageView imageView4 = ((ImageView) bindings[13]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Stays dirty until executeBindings clears it on the scheduled pass.
            this.dirtyFlags = (long) 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing anything.
        return true;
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
        // No observable fields are tracked, so a change is never reported.
        return false;
    }

}
