/*
 * Declares the single call that injects a RiderMetricsFragment's dependencies.
 */
package com.tech.bazaar.shipper.rider.view;

public interface MetricsFragmentInjector {
    void inject(RiderMetricsFragment riderMetricsFragment);
}
