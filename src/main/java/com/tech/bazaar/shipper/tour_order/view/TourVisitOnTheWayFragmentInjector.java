/*
 * Member injector for TourVisitOnTheWayFragment: one call fills its injected fields.
 */
package com.tech.bazaar.shipper.tour_order.view;

public interface TourVisitOnTheWayFragmentInjector {
    void inject(TourVisitOnTheWayFragment tourVisitOnTheWayFragment);
}
