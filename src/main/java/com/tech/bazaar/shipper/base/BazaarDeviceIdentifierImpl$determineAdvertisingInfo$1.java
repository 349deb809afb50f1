package com.tech.bazaar.shipper.base;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The background lookup BazaarDeviceIdentifierImpl launches on the IO dispatcher: the advertising
 * id, or "N/A" when ad tracking is limited or no id is given; a failure is only recorded.
 */
final class BazaarDeviceIdentifierImpl$determineAdvertisingInfo$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private final BazaarDeviceIdentifierImpl identifier;

    BazaarDeviceIdentifierImpl$determineAdvertisingInfo$1(BazaarDeviceIdentifierImpl identifier, Continuation<? super Unit> continuation) {
        this.identifier = identifier;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(identifier.context);
            String id = info.getId();
            identifier.advertisingId = info.isLimitAdTrackingEnabled() || id == null ? "N/A" : id;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return Unit.INSTANCE;
    }
}
