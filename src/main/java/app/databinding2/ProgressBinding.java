/*
 * Declares the binding for a layout with a ConstraintLayout root, a ProgressBar and an included
 * layout bound as RelativeTextBinding. The static inflate() builds the concrete binding, and the
 * super call reserves one observed local field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding
{

    public final ConstraintLayout rootLayout;
    public final RelativeTextBinding progressInclude;
    public final ProgressBar progressBar;
    public static final int defaultFlag = 0;

    public ProgressBinding(Object defaultBindingComponent, View root, ConstraintLayout constraintLayout, RelativeTextBinding relativeTextBinding, ProgressBar horizontal)
    {
        super(defaultBindingComponent, root, 1);
        rootLayout = constraintLayout;
        progressInclude = relativeTextBinding;
        progressBar = horizontal;
    }

    /**
     * Inflates activity_home through the default binding component.
     */
    public static ProgressBinding inflate(LayoutInflater inflater)
    {
        // Passes no parent and false for attachToParent, so the returned root is not added to any
        // view group.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.activity_home, null, false, DataBindingUtil.getDefaultComponent());
    }

}
