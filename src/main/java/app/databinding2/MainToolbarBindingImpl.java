package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tech.bazaar.shipper.widget.BazaarToolbar;

public final class MainToolbarBindingImpl extends MainToolbarBinding
{

    /**
     * Describes the one included layout, which goes into slot 1 of the view array.
     */
    public static final ViewDataBinding.d_2 includedLayouts;
    public long dirtyFlags;
    public static final SparseIntArray viewIndexes;

    /**
     * Clears this binding's bits, then calls b() on the included bottom bar.
     */
    @Override
    public final void a()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
        bottomBarBinding.b();
    }

    /**
     * Pending if this binding or the bottom bar reports changes; the bar is checked outside the
     * lock.
     */
    @Override
    public final boolean d()
    {
        synchronized (this)
        {
            if(dirtyFlags != 0L)
                return true;
        }
        if(bottomBarBinding.d())
            return true;
        return false;
    }

    /**
     * Bit 2 is this binding's own and bit 1 is left for the bottom bar, which f() also resets.
     */
    @Override
    public final void f()
    {
        synchronized (this)
        {
            dirtyFlags = 2L;
        }
        bottomBarBinding.f();
        l();
    }

    // Marks the included bottom bar dirty when it reports a change.
    @Override
    public final boolean j(int i, int j, Object obj)
    {
        // Only include index 0 with field id defaultFlag sets bit 1; anything else returns false.
        if(i != 0)
            return false;
        if(j != defaultFlag)
            return false;
        synchronized (this)
        {
            dirtyFlags = dirtyFlags | 1L;
        }
        return true;
    }
    static
    {
        // 6 is the total slot count, the same value passed to h.
        includedLayouts = new ViewDataBinding.d_2(6);
        // Name, slot and layout arrays are parallel and must stay the same length.
        String as[] = {
            "view_bottom_bar"
        };
        int ai[] = {
            1
        };
        int ai1[] = {
            com.tech.bazaar.shipper.R.layout.view_bottom_bar
        };
        includedLayouts.a(0, ai, ai1, as);
        // Plain views take slots 2..5 because slot 1 belongs to the include.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.bazaarToolbar, 2);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.fragmentContainerView, 3);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.shadow, 4);
        viewIndexes.put(com.tech.bazaar.shipper.R.NavigationIds.groupBottomButton, 5);
    }

    public MainToolbarBindingImpl(androidx.databinding.e bindingComponent, View root)
    {
        Object aobj[] = ViewDataBinding.h(bindingComponent, root, 6, includedLayouts, viewIndexes);
        BazaarToolbar toolbar = (BazaarToolbar)aobj[2];
        PaymentBinding bottomBarBinding = (PaymentBinding)aobj[1];
        FragmentContainerView fragmentContainerView = (FragmentContainerView)aobj[3];
        Group groupBottomButton = (Group)aobj[5];
        View shadow = (View)aobj[4];
        super(bindingComponent, root, toolbar, bottomBarBinding, groupBottomButton);
        dirtyFlags = -1L;
        // Links the include back to this binding through w.
        if(bottomBarBinding != null)
            bottomBarBinding.w = this;
        // Slot 0 is the root ConstraintLayout.
        ConstraintLayout rootLayout = (ConstraintLayout)aobj[0];
        rootLayout.setTag(null);
        root.setTag(com.tech.bazaar.shipper.R.NavigationIds.dataBinding, this);
        f();
    }

}
