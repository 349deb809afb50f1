/*
 * Abstract holder for a layout with header and footer TextViews around a ShimmerRecyclerView.
 * ConfirmDropOrderBinding extends it and fills the three fields from its mapped views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {

  public static final int rootIndex = 0;
  public final TextView footerText;
  public final TextView headerText;
  public final ShimmerRecyclerView shimmerList;

  public ShimmerRecyclerBinding(Object bindingComponent, View view, TextView headerText,
      ShimmerRecyclerView shimmerList, TextView footerText) {
    super(bindingComponent, view, 0);
    this.headerText = headerText;
    this.shimmerList = shimmerList;
    this.footerText = footerText;
  }

  public static ShimmerRecyclerBinding inflate(android.view.LayoutInflater inflater) {
    // Inflated without a parent, so the root is returned detached and the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_dropship_item_list, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
