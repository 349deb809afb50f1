package com.tech.bazaar.shipper.plan_tour.view;

/**
 * Implemented by the object returned from c() in BaseTourReconciliationFragment.
 */
public interface TourReconciliationInjector {
    void inject(TourReconciliationFragment tourReconciliationFragment);
}
