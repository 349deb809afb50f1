package com.tech.bazaar.shipper.plan_tour.view;

/**
 * Implemented by the object returned from c() in BaseTourValidationFragment.
 */
public interface TourValidationInjector {
    void inject(TourValidationFragment tourValidationFragment);
}
