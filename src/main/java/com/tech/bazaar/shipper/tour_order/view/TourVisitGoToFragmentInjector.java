/*
 * Member injector for TourVisitGoToFragment: one call fills its injected fields.
 */
package com.tech.bazaar.shipper.tour_order.view;

public interface TourVisitGoToFragmentInjector {
    void inject(TourVisitGoToFragment tourVisitGoToFragment);
}
