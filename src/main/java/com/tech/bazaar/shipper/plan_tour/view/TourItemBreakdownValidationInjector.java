package com.tech.bazaar.shipper.plan_tour.view;

/**
 * Implemented by the object returned from c() in BaseTourItemBreakdownValidationFragment.
 */
public interface TourItemBreakdownValidationInjector {
    void inject(TourItemBreakdownValidationFragment tourItemBreakdownValidationFragment);
}
