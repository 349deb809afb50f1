/*
 * Declares the vehicle tagging screen's root and an included InputBaseBinding as fields that a
 * subclass sets once. It inflates fragment_vehicle_tagging either detached or into a given parent.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VehicleTagBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final ConstraintLayout root;
    public final InputBaseBinding vehicleTag;

    public VehicleTagBinding(Object obj, View view, ConstraintLayout constraintLayout, InputBaseBinding inputBaseBinding) {
        // One observable local field, matching the single included binding.
        super(obj, view, 1);
        this.root = constraintLayout;
        this.vehicleTag = inputBaseBinding;
    }

  public static VehicleTagBinding inflate(android.view.LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  public static VehicleTagBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_vehicle_tagging, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
