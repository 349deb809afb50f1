/*
 * Declares the single call that injects a RiderProfileFragment's dependencies.
 */
package com.tech.bazaar.shipper.rider.view;

public interface ProfileFragmentInjector {
    void inject(RiderProfileFragment riderProfileFragment);
}
