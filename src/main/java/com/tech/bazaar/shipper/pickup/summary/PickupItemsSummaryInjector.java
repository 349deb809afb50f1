/*
 * Declares the single injection entry point for PickupItemsSummaryFragment.
 */
package com.tech.bazaar.shipper.pickup.summary;

public interface PickupItemsSummaryInjector {
    void injectSummaryFragment(com.tech.bazaar.shipper.pickup.summary.PickupItemsSummaryFragment pickupItemsSummaryFragment);
}
