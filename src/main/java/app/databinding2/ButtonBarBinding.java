/*
 * Holds the button-bar views, four TextViews and one ImageView, as final fields that a subclass
 * supplies from the inflated layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final TextView bottomButton;

    public final TextView contactClick;

    public final TextView continueBottomButton;

    public final TextView returnBottomButton;

    public final ImageView transfersDashImage;

    public ButtonBarBinding(
            Object bindingComponent,
            View root,
            TextView bottomButton,
            TextView contactClick,
            TextView continueBottomButton,
            TextView returnBottomButton,
            ImageView transfersDashImage
    ) {
        // Zero local fields, because this binding holds no observables or nested bindings to
        // watch.
        super(bindingComponent, root, 0);
        this.bottomButton = bottomButton;
        this.contactClick = contactClick;
        this.continueBottomButton = continueBottomButton;
        this.returnBottomButton = returnBottomButton;
        this.transfersDashImage = transfersDashImage;
    }

}
