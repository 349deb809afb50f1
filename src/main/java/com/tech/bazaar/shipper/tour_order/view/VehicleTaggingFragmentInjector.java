/*
 * Member injector for VehicleTaggingFragment: one call fills its injected fields.
 */
package com.tech.bazaar.shipper.tour_order.view;

public interface VehicleTaggingFragmentInjector {
    void inject(VehicleTaggingFragment vehicleTaggingFragment);
}
