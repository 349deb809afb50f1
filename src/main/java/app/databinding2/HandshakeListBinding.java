/*
 * Typed holder for a screen with a HandshakeView above two ShimmerRecyclerViews; it observes no
 * local fields, and its static inflate() builds the binding from the layout resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;
import com.tech.bazaar.shipper.widget.HandshakeView;

public abstract class HandshakeListBinding extends ViewDataBinding {
  public final HandshakeView handshakeView;

  public final ShimmerRecyclerView listView;

  public final ShimmerRecyclerView secondListView;

  public static final int ROOT_INDEX = 0;

  public HandshakeListBinding(Object _bindingComponent, View _root,
      HandshakeView handshakeView, ShimmerRecyclerView listView,
      ShimmerRecyclerView secondListView) {
    super(_bindingComponent, _root, 0);
    this.handshakeView = handshakeView;
    this.listView = listView;
    this.secondListView = secondListView;
  }

  /**
   * Inflates fragment_billing, the layout BillingBindingImpl binds.
   */
  public static HandshakeListBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated unattached, using the binding
    // component set on DataBindingUtil.
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_billing, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
