/*
 * Implemented by the fragment component; OtpBottomSheetBase casts to it and calls its inject once.
 */
package com.tech.bazaar.shipper.order_item.view.sheet;

public interface OtpSheetInjector {
    void inject();
}
