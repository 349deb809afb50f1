package app.databinding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ComposeView rejectView;

    public final ComposeView rootView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The first ComposeView becomes rejectView and the second rootView. They share a
     * type, so a swap compiles.
     */
    public ComposeViewsBinding(Object obj, View view, ComposeView composeView, ComposeView composeView2) {
        super(obj, view, 0);
        this.rejectView = composeView;
        this.rootView = composeView2;
    }
}
