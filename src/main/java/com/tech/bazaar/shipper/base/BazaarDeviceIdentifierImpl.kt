package com.tech.bazaar.shipper.base

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics

class BazaarDeviceIdentifierImpl(private val context: Context) : DeviceIdentifier {

    /**
     * Stays null until the background lookup completes, and stays null if it throws.
     */
    private var advertisingId: String? = null

    override fun getAdvertisingId(): String? = advertisingId

    fun determineAdvertisingInfo() {
        // The advertising id lookup must not run on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // When ad tracking is limited, or no id is returned, the literal "N/A" is stored.
                advertisingId = if (info.isLimitAdTrackingEnabled) "N/A" else info.id ?: "N/A"
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
