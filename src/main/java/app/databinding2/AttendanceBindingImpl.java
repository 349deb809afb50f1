/*
 * Binds a ConstraintLayout root that holds one included view_mark_attendance layout, and tracks
 * pending work in dirtyFlags. Bit 1 is set when the included binding reports a change through
 * onFieldChange, and bit 2 is set by invalidateAll(). hasPendingBindings() checks these bits first
 * and then asks the included binding. executeBindings() clears the bits before running the
 * included binding's pending bindings. The constructor maps the views, links the include as a
 * contained binding, tags the root and ends with invalidateAll().
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AttendanceBindingImpl extends AttendanceBinding
{

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags;

    @Override
    protected final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
        executeBindingsOn(attendanceBinding);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Only this binding's own bits are read under the lock; the included binding is asked
            // afterwards, outside it.
            if(dirtyFlags != 0L)
                return true;
        }
        if(attendanceBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Overwrites rather than ORs, so a bit 1 set earlier by onFieldChange is dropped here.
            dirtyFlags = 2L;
        }
        attendanceBinding.invalidateAll();
        requestRebind();
    }

    // Marks the included attendance layout dirty when it reports a change.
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
        // There are two slots: slot 0 is the root and slot 1 the included binding. setIncludes(0,
        // ...) places the include inside the view at slot 0 and fills slot 1 from
        // view_mark_attendance.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        String as[] = {
            "view_mark_attendance"
        };
        int ai[] = {
            1
        };
        int ai1[] = {
            com.tech.bazaar.shipper.R.layout.view_mark_attendance
        };
        includedLayouts.setIncludes(0, as, ai, ai1);
    }

    public AttendanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count, the same one given to IncludedLayouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, null));
    }

    private AttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] aobj) {
        super(bindingComponent, root, ((ConstraintLayout)aobj[0]), ((IncludeBaseBinding)aobj[1]));
        ConstraintLayout rootLayout = (ConstraintLayout)aobj[0];
        IncludeBaseBinding attendanceBinding = (IncludeBaseBinding)aobj[1];
        // invalidateAll() at the end of the constructor replaces this -1 with 2.
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        if(attendanceBinding != null)
            setContainedBinding(attendanceBinding);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports success for any variable id without storing or using the value.
    return true;
  }
}
