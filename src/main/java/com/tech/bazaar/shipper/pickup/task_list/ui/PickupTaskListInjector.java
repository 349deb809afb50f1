/*
 * Declares the single injection entry point for PickupTaskListFragment.
 */
package com.tech.bazaar.shipper.pickup.task_list.ui;

public interface PickupTaskListInjector {
    void injectTaskListFragment(com.tech.bazaar.shipper.pickup.task_list.ui.PickupTaskListFragment pickupTaskListFragment);
}
