/*
 * Declares the injection hook that ViewComponentBottomSheetFragment calls for ListItemBottomSheet.
 */
package com.tech.bazaar.shipper.plan_tour.view;

public interface FragmentInjector {
    void injectFragment(ListItemBottomSheet listItemBottomSheet);
}
