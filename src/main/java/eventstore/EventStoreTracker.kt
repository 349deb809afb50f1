package eventstore

import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * The context and the request for a network with internet access that AnalyticsImpl watches, so
 * the clock is refreshed once the device comes online.
 */
class EventStoreTracker(val context: Context) {
    val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()
}
