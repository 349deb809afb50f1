package com.tech.bazaar.shipper.base;

import android.content.Context;

import coroutines.CoroutineLaunchUtils;

import kotlinx.coroutines.b0_2;
import kotlinx.coroutines.o0_2;

/**
 * Starts with "N/A" and replaces it once the background lookup launched by the constructor stores
 * a value.
 */
public final class BazaarDeviceIdentifierImpl implements DeviceIdentifier {

    public String advertisingId;

    public final Context context;

    public BazaarDeviceIdentifierImpl(Context context) {
        this.context = context;
        // Set before the launch, so any read that happens before the lookup finishes returns "N/A"
        // rather than null.
        this.advertisingId = "N/A";
        // resolves the advertising info in the background and stores it in advertisingId
        CoroutineLaunchUtils.launch(b0_2.a(o0_2.b_3), null, null, new BazaarDeviceIdentifierImpl$determineAdvertisingInfo$1(this, null), 3);
    }

    /**
     * Returns "N/A" until the background lookup has written advertisingId.
     */
    @Override // com.tech.bazaar.shipper.base.DeviceIdentifier
    public final String getAdvertisingId() {
        return this.advertisingId;
    }
}
