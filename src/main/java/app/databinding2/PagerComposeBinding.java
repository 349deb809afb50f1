package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tech.bazaar.shipper.R;

/**
 * Binds a ViewPager2 together with a ComposeView under a ConstraintLayout root.
 */
public final class PagerComposeBinding extends ComposeViewPagerBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Indexes 1 and 2 plus the root at 0 give the 3 slots passed to h.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.NavigationIds.viewPager2, 1);
        VIEW_IDS.put(R.NavigationIds.composeView, 2);
    }

    public long dirtyFlags;

    public PagerComposeBinding(androidx.databinding.e dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.h(dataBindingComponent, view, 3, null, VIEW_IDS));
    }

    // The views are mapped once and then handed to the base class.
    private PagerComposeBinding(androidx.databinding.e dataBindingComponent, View view, Object[] bindings) {
        // The ComposeView in slot 2 comes before the pager in slot 1, following the base class
        // order.
        super(dataBindingComponent, view, (ComposeView) bindings[2], (ViewPager2) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.NavigationIds.dataBinding, this);
        f();
    }

    @Override
    public void f() {
        synchronized (this) {
            // Bit 1 is the only flag. It stays set until a clears it.
            this.dirtyFlags = 1;
        }
        l();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        // Always false, because no field is observed.
        return false;
    }
}
