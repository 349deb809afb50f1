/*
 * Provides an advertising ID that starts as "N/A" and is replaced once a coroutine launched on the
 * IO dispatcher in the constructor resolves it. The constructor returns without waiting for that
 * coroutine, so a getAdvertisingId() call made before it finishes gets "N/A".
 */
package com.tech.bazaar.shipper.base;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class BazaarDeviceIdentifierImpl implements DeviceIdentifier {

    public String advertisingId;

    public final Context context;

    public BazaarDeviceIdentifierImpl(Context context) {
        this.context = context;
        this.advertisingId = "N/A";
        // resolves the advertising info in the background and stores it in advertisingId
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BazaarDeviceIdentifierImpl$determineAdvertisingInfo$1(this, null));
    }

    @Override // com.tech.bazaar.shipper.base.DeviceIdentifier
    public final String getAdvertisingId() {
        // Returns whatever is stored at the moment of the call, so two calls can give different
        // results before and after the background work completes.
        return this.advertisingId;
    }
}
