/*
 * Binds a six-slot layout whose root holds a toolbar, a fragment container, a shadow, a button
 * Group and an included view_bottom_bar. onFieldChange sets bit 1 when field 0 changes, and
 * invalidateAll() sets bit 2 and also invalidates the bottom bar. hasPendingBindings() checks its
 * own bits before asking the bottom bar. executeBindings() clears the bits and then runs the
 * bottom bar's pending bindings, so each rebind of this binding also rebinds the include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.widget.BazaarToolbar;

public final class MainToolbarBindingImpl extends MainToolbarBinding
{

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags;
    public static final SparseIntArray viewIndexes;

    /**
     * Clears this binding's bits, then executes the included bottom bar's pending bindings.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Reports success for any variable id without storing the value.
        return true;
    }

    @Override
    protected final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
        executeBindingsOn(bottomBarBinding);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if(dirtyFlags != 0L)
                return true;
        }
        if(bottomBarBinding.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Bit 2 is this binding's own and bit 1 is left for the bottom bar, which invalidateAll() also resets.
     */
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 2L;
        }
        bottomBarBinding.invalidateAll();
        requestRebind();
    }

    // Marks the included bottom bar dirty when it reports a change.
    @Override
    protected final boolean onFieldChange(int i, Object obj, int j)
    {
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
        // 6 is the total slot count, the same value passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        String as[] = {
            "view_bottom_bar"
        };
        int ai[] = {
            1
        };
        int ai1[] = {
            com.tech.bazaar.shipper.R.layout.view_bottom_bar
        };
        // Slot 0, the root, contains the include, which fills slot 1 from view_bottom_bar.
        includedLayouts.setIncludes(0, as, ai, ai1);
        // The ids take slots 2 to 5, after the root at 0 and the include at 1.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.tech.bazaar.shipper.R.id.bazaarToolbar, 2);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.fragmentContainerView, 3);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.shadow, 4);
        viewIndexes.put(com.tech.bazaar.shipper.R.id.groupBottomButton, 5);
    }

    public MainToolbarBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexes));
    }

    private MainToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object aobj[])
    {
        // Slots 3 and 4, the fragment container and the shadow, are not passed to the base.
        super(bindingComponent, root, (BazaarToolbar)aobj[2], (PaymentBinding)aobj[1], (Group)aobj[5]);
        dirtyFlags = -1L;
        // Links the include back to this binding.
        setContainedBinding(bottomBarBinding);
        ConstraintLayout rootLayout = (ConstraintLayout)aobj[0];
        // Clears the root's plain tag that mapBindings used to locate it.
        rootLayout.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

}
