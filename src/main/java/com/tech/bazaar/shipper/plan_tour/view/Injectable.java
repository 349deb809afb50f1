/*
 * Declares a no-argument inject hook, called once by InjectableBottomSheetFragment.
 */
package com.tech.bazaar.shipper.plan_tour.view;

public interface Injectable {
    void inject();
}
