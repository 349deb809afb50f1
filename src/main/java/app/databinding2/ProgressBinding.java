package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a root layout, one included RelativeTextBinding and a progress bar.
 */
public abstract class ProgressBinding extends ViewDataBinding
{

    public final ConstraintLayout rootLayout;
    public final RelativeTextBinding progressInclude;
    public final ProgressBar progressBar;
    public static final int defaultFlag = 0;

    public ProgressBinding(Object defaultBindingComponent, View root, ConstraintLayout constraintLayout, RelativeTextBinding relativeTextBinding, ProgressBar horizontal)
    {
        // 1 matches the single included binding held here.
        super(1, root, defaultBindingComponent);
        rootLayout = constraintLayout;
        progressInclude = relativeTextBinding;
        progressBar = horizontal;
    }

}
