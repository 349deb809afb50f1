/*
 * Declares the call DropShipPickupFragmentBase makes on its component to inject the fragment.
 */
package com.tech.bazaar.shipper.dropship.view;

public interface DropShipPickupInjector {
    void injectPickupFragment(DropShipPickupFragment dropShipPickupFragment);

}
