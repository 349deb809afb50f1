/*
 * Declares the binding for a layout with a ConstraintLayout root and one included layout bound as
 * IncludeBaseBinding. A generated subclass supplies both views and the rebind logic, and the super
 * call reserves one observed local field.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AttendanceBinding extends ViewDataBinding
{

    public final IncludeBaseBinding attendanceBinding;
    public static final int defaultFlag = 0;
    public final ConstraintLayout rootLayout;

    public AttendanceBinding(Object defaultBindingComponent, View root, ConstraintLayout constraintLayout, IncludeBaseBinding attendance)
    {
        super(defaultBindingComponent, root, 1);
        rootLayout = constraintLayout;
        attendanceBinding = attendance;
    }

}
