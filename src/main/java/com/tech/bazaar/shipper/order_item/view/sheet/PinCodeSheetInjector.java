/*
 * Implemented by the fragment component; PinCodeBottomSheetBase casts to it to inject the
 * verification sheet.
 */
package com.tech.bazaar.shipper.order_item.view.sheet;

public interface PinCodeSheetInjector {
    void inject(PinCodeVerificationBottomSheet pinCodeVerificationBottomSheet);
}
