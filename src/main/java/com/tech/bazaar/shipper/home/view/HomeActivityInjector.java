/*
 * Declares the call used to inject a HomeActivity through its component.
 */
package com.tech.bazaar.shipper.home.view;

public interface HomeActivityInjector {
    void injectActivity(HomeActivity activity);
}
