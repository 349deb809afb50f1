/*
 * Declares the single call that injects a RiderPayrollFragment's dependencies.
 */
package com.tech.bazaar.shipper.rider.view;

public interface PayrollFragmentInjector {
    void inject(RiderPayrollFragment riderPayrollFragment);
}
