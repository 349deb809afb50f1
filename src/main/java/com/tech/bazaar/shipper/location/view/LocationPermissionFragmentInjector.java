/*
 * Lets the fragment's component inject dependencies into a LocationPermissionFragment.
 */
package com.tech.bazaar.shipper.location.view;

public interface LocationPermissionFragmentInjector {
    void injectLocationPermissionFragment(LocationPermissionFragment fragment);
}
