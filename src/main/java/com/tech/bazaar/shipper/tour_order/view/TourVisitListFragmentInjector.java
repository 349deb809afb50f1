/*
 * Member injector for TourVisitListFragment: one call fills its injected fields.
 */
package com.tech.bazaar.shipper.tour_order.view;

public interface TourVisitListFragmentInjector {
    void inject(TourVisitListFragment tourVisitListFragment);
}
