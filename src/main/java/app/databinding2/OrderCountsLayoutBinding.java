/*
 * Abstract binding that holds two title views as final fields and passes zero observed local
 * fields to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderCountsLayoutBinding extends ViewDataBinding {
    /**
     * prevOrdersTitle is stored as pendingTitle and completedOrdersTitle as completedTitle, so
     * callers must pass the views in that order.
     */
    public OrderCountsLayoutBinding(
            Object bindingComponent,
            View root,
            TextView prevOrdersTitle,
            TextView completedOrdersTitle
    ) {
        super(bindingComponent, root, 0);
        this.pendingTitle = prevOrdersTitle;
        this.completedTitle = completedOrdersTitle;
    }

    public final TextView pendingTitle;

    public final TextView completedTitle;
}
