/*
 * Injector whose inject call CustomerSignupVerificationHiltBase uses to fill the fragment's
 * injected fields.
 */
package com.tech.bazaar.shipper.tour_order.view;

public interface CustomerSignupVerificationFragmentInjector {
    void inject(CustomerSignupVerificationFragment customerSignupVerificationFragment);
}
