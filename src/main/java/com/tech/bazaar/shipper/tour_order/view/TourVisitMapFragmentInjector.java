/*
 * Member injector for TourVisitMapFragment: one call fills its injected fields.
 */
package com.tech.bazaar.shipper.tour_order.view;

public interface TourVisitMapFragmentInjector {
    void inject(TourVisitMapFragment tourVisitMapFragment);
}
