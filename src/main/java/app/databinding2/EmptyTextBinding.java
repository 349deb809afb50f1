package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

/**
 * Binding for the empty-text layout. No variables are observed.
 */
public final class EmptyTextBinding extends PriceRowBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;


    static {
        VIEWS_WITH_IDS.put(com.tech.bazaar.shipper.R.id.emptyText, 1);
    }

    public EmptyTextBinding(e bindingComponent, View view) {
        // Two slots: the root LinearLayout at 0 and emptyText at 1.
        this(bindingComponent, view, ViewDataBinding.h(bindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    private EmptyTextBinding(e bindingComponent, View view, Object[] bindings) {
        // The TextView comes before the root in the base parameter order.
        super(bindingComponent, view, (TextView) bindings[1], (LinearLayout) bindings[0]);
        // container is the root at slot 0.
        this.container.setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        f();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = (long) 1;
        }
        l();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = (long) 0;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }

}
