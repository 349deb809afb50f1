package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

/**
 * Base for a map layout. Besides its views it holds two nested bindings, includedTransparentOverlay and
 * includedMapLoader.
 */
public abstract class MapBaseBinding extends ViewDataBinding {

  public static final int defaultId = 0;

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton backButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton btnForward;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton btnMap;
  @NonNull
  public final androidx.cardview.widget.CardView cvCustomerDetails;
  @NonNull
  public final androidx.cardview.widget.CardView cvDspDetails;
  @NonNull
  public final app.databinding2.CountTextBindingBase includedTransparentOverlay;
  @NonNull
  public final com.google.android.gms.maps.MapView map;
  @NonNull
  public final RelativeTextBinding includedMapLoader;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout overlayContainer;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView note;
  @NonNull
  public final androidx.compose.ui.platform.ComposeView serviceProviderFabCompose;
  @NonNull
  public final androidx.compose.ui.platform.ComposeView secondComposeView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderStatus;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOwnerName;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerText;

  /**
   * Subclasses must pass the sixteen arguments in exactly this order. Same-typed neighbours, such
   * as the three buttons, the two ComposeViews or the last four texts, can be swapped without a
   * compile error.
   */
  public MapBaseBinding(Object bindingComponent, View root, AppCompatImageButton backButton 
    , AppCompatImageButton forwardButton  , AppCompatImageButton closeButton  , CardView firstCard 
    , CardView secondCard  , CountTextBindingBase includedBinding  , MapView mapView 
    , RelativeTextBinding overlayBinding  , ConstraintLayout rootLayout  , AppCompatTextView headerText 
    , ComposeView firstComposeView  , ComposeView secondComposeView  , AppCompatTextView priceText 
    , AppCompatTextView amountText  , AppCompatTextView detailText  , AppCompatTextView footerText  ) {
    // Passes 2, matching the two nested bindings held here. The view-only bases pass 0, and
    // IncludeBaseBinding, with one nested binding, passes 1.
    super(bindingComponent, root, 2);
      this.backButton = backButton;
      this.btnForward = forwardButton;
      this.btnMap = closeButton;
      this.cvCustomerDetails = firstCard;
      this.cvDspDetails = secondCard;
      this.includedTransparentOverlay = includedBinding;
      this.map = mapView;
      this.includedMapLoader = overlayBinding;
      this.overlayContainer = rootLayout;
      this.note = headerText;
      this.serviceProviderFabCompose = firstComposeView;
      this.secondComposeView = secondComposeView;
      this.priceText = priceText;
      this.tvOrderStatus = amountText;
      this.tvOwnerName = detailText;
      this.footerText = footerText;
  }

  public static MapBaseBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_store_location_map, null, false, DataBindingUtil.getDefaultComponent());
  }
}
