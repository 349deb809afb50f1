package com.tech.bazaar.shipper.base

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BazaarDeviceIdentifierImpl(private val context: Context) {

    /**
     * Stays null until the background lookup completes, and stays null if it throws.
     */
    var advertisingId: String? = null
        private set

    fun determineAdvertisingInfo() {
        // The advertising id lookup must not run on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val info = l8.a_2.a(context)
                // When info.b is true, or no id is returned, the literal "N/A" is stored.
                advertisingId = if (info.b) "N/A" else info.a ?: "N/A"
            } catch (e: Exception) {
                ob.d_2.a().b(e)
            }
        }
    }
}
