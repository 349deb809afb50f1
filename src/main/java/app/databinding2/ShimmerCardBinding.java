/*
 * Abstract holder of typed references to a card with title, value and subtitle TextViews, an icon,
 * a ShimmerFrameLayout and a ConstraintLayout container. inflate() builds the layout through the
 * default component and returns the binding the library creates for it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerCardBinding extends ViewDataBinding {

  public static final int rootIndex = 0;
  public final ConstraintLayout cardContainer;
  public final ImageView iconImageView;
  public final ShimmerFrameLayout shimmerContainer;
  public final TextView subTitleTextView;
  public final TextView titleTextView;
  public final TextView valueTextView;

  /**
   * The parameter order (title, value, subtitle, icon, shimmer, card) differs from the field
   * declaration order; callers must follow the parameters.
   */
  public ShimmerCardBinding(Object bindingComponent, View view, TextView titleTextView,
      TextView valueTextView, TextView subTitleTextView, ImageView iconImageView,
      ShimmerFrameLayout shimmerContainer, ConstraintLayout cardContainer) {
    // Local field count 0: no observed fields.
    super(bindingComponent, view, 0);
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
    this.subTitleTextView = subTitleTextView;
    this.iconImageView = iconImageView;
    this.shimmerContainer = shimmerContainer;
    this.cardContainer = cardContainer;
  }

    /**
     * Inflates vh_spot_order_item through the default binding component.
     */
    public static ShimmerCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is typed through inflateInternal's generic return, and whether the root is
        // attached follows the usual LayoutInflater rules for parent and attachToParent.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.vh_spot_order_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
