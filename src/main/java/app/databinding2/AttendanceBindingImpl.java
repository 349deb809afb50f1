package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class AttendanceBindingImpl extends AttendanceBinding
{

    /**
     * One include, the attendance layout, in slot 1.
     */
    public static final ViewDataBinding.d_2 includedLayouts;
    public long dirtyFlags;

    @Override
    public final void a()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
        // Calls b() on the include after clearing this binding's own bits.
        attendanceBinding.b();
    }

    @Override
    public final boolean d()
    {
        // Checks the include's d() outside the lock.
        synchronized (this)
        {
            if(dirtyFlags != 0L)
                return true;
        }
        if(attendanceBinding.d())
            return true;
        return false;
    }

    @Override
    public final void f()
    {
        synchronized (this)
        {
            // Bit 2 is this binding's own; bit 1 marks an include change (see j).
            dirtyFlags = 2L;
        }
        attendanceBinding.f();
        l();
    }

    // Marks the included attendance layout dirty when it reports a change.
    @Override
    public final boolean j(int i, int j, Object obj)
    {
        // Anything other than index 0 with field id defaultFlag is declined.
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
        // Two slots: the root at 0 and the include at 1. No plain ids, so h gets null for
        // viewIndexes.
        includedLayouts = new ViewDataBinding.d_2(2);
        String as[] = {
            "view_mark_attendance"
        };
        int ai[] = {
            1
        };
        int ai1[] = {
            com.tech.bazaar.shipper.R.layout.view_mark_attendance
        };
        includedLayouts.a(0, ai, ai1, as);
    }

    public AttendanceBindingImpl(androidx.databinding.e bindingComponent, View root)
    {
        Object aobj[] = ViewDataBinding.h(bindingComponent, root, 2, includedLayouts, null);
        ConstraintLayout rootLayout = (ConstraintLayout)aobj[0];
        IncludeBaseBinding attendanceBinding = (IncludeBaseBinding)aobj[1];
        super(bindingComponent, root, rootLayout, attendanceBinding);
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        // Links the include back to this binding through w.
        if(attendanceBinding != null)
            attendanceBinding.w = this;
        root.setTag(com.tech.bazaar.shipper.R.NavigationIds.dataBinding, this);
        f();
    }
}
