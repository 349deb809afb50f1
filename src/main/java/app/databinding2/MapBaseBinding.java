package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
  public final androidx.appcompat.widget.AppCompatImageButton forwardButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton closeButton;
  @NonNull
  public final androidx.cardview.widget.CardView firstCard;
  @NonNull
  public final androidx.cardview.widget.CardView secondCard;
  @NonNull
  public final app.databinding2.CountTextBindingBase includedTransparentOverlay;
  @NonNull
  public final com.google.android.gms.maps.MapView mapView;
  @NonNull
  public final RelativeTextBinding includedMapLoader;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout overlayContainer;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView headerText;
  @NonNull
  public final androidx.compose.ui.platform.ComposeView firstComposeView;
  @NonNull
  public final androidx.compose.ui.platform.ComposeView secondComposeView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amountText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView detailText;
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
      this.forwardButton = forwardButton;
      this.closeButton = closeButton;
      this.firstCard = firstCard;
      this.secondCard = secondCard;
      this.includedTransparentOverlay = includedBinding;
      this.mapView = mapView;
      this.includedMapLoader = overlayBinding;
      this.overlayContainer = rootLayout;
      this.headerText = headerText;
      this.firstComposeView = firstComposeView;
      this.secondComposeView = secondComposeView;
      this.priceText = priceText;
      this.amountText = amountText;
      this.detailText = detailText;
      this.footerText = footerText;
  }
}
