/*
 * Declares the single injection entry point for PickupTasksFragment.
 */
package com.tech.bazaar.shipper.pickup.tasks.ui;

public interface PickupTasksInjector {
    void injectTasksFragment(com.tech.bazaar.shipper.pickup.tasks.ui.PickupTasksFragment pickupTasksFragment);
}
