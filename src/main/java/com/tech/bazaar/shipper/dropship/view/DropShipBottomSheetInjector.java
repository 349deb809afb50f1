/*
 * Declares the call DropShipBottomSheetFragment makes on its component to inject itself.
 */
package com.tech.bazaar.shipper.dropship.view;

public interface DropShipBottomSheetInjector {
    void injectBottomSheet();
}
