/*
 * Exposes the store details screen: an included MapDetailsBinding for the shop card, a shimmer
 * list of spot items, the content layout and a constraint Group that switches a set of
 * order-detail views together. The 1 given to the base reserves one observer slot for a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MapDetailsBinding contShopDetails;
    public final ShimmerRecyclerView spotItemsList;
    public final ConstraintLayout contentLayout;
    public final Group storeOrderDetailsGroup;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShimmerListBaseBinding(Object _bindingComponent, View _root, MapDetailsBinding contShopDetails, ShimmerRecyclerView spotItemsList, ConstraintLayout contentLayout, Group group) {
        super(_bindingComponent, _root, 1);
        this.contShopDetails = contShopDetails;
        this.spotItemsList = spotItemsList;
        this.contentLayout = contentLayout;
        // Stored under a different name than the constructor parameter.
        this.storeOrderDetailsGroup = group;
    }

  public static ShimmerListBaseBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_store_details, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
