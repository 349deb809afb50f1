/*
 * Holds a bottom-button layout's root ConstraintLayout as container and an included
 * RootLayoutBinding as noTourView, both assigned once by the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomButtonContainerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RootLayoutBinding noTourView;

    public final ConstraintLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    public BottomButtonContainerBinding(Object obj, View view, ConstraintLayout constraintLayout, RootLayoutBinding rootLayoutBinding) {
        // The 1 gives ViewDataBinding one observed local field slot, unlike the other abstract
        // bindings here, which pass 0.
        super(obj, view, 1);
        this.container = constraintLayout;
        this.noTourView = rootLayoutBinding;
    }
}
