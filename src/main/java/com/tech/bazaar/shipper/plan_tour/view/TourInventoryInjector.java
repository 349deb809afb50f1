package com.tech.bazaar.shipper.plan_tour.view;

/**
 * Implemented by the object returned from c() in BaseTourInventoryFragment.
 */
public interface TourInventoryInjector {
    void inject(TourInventoryFragment tourInventoryFragment);
}
