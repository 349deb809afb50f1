/*
 * Holds the rider walkthrough layout's bottom panel, a nested price-row binding and a Compose host
 * view. It inflates fragment_rider_video_walkthrough as a detached root.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RiderDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout bottomPanel;

    public final PriceRowBinding emptyList;

    public final ComposeView profileAction;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The PriceRowBinding passed as statsLayout is stored in the emptyList field.
     */
    public RiderDetailBinding(Object bindingComponent, View root, ConstraintLayout bottomPanel, PriceRowBinding statsLayout, ComposeView profileAction) {
        // The first super argument is 1, and the class holds one nested binding, emptyList.
        super(bindingComponent, root, 1);
        this.bottomPanel = bottomPanel;
        this.emptyList = statsLayout;
        this.profileAction = profileAction;
    }


  /**
   * Inflates fragment_rider_video_walkthrough through the default binding component.
   */
  public static RiderDetailBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false returns a root not attached to any container; the
    // caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_rider_video_walkthrough, null, false, DataBindingUtil.getDefaultComponent());
  }
}
