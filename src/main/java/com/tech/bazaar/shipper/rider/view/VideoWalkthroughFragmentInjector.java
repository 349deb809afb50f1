/*
 * Declares the single call that injects a RiderVideoWalkthroughFragment's dependencies.
 */
package com.tech.bazaar.shipper.rider.view;

public interface VideoWalkthroughFragmentInjector {
    void inject(RiderVideoWalkthroughFragment riderVideoWalkthroughFragment);
}
