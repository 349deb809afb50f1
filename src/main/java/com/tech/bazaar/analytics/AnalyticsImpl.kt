/*
 * Routes analytics events and user identities to tracking providers built from integration
 * settings. initialize must run first: it fills the handlers map with one provider per recognised
 * integration, refreshes the event log tracker when a usable network is present, and registers a
 * callback that refreshes again on later connections while the clock is unusable. logEvent and
 * identify check that map on the caller's thread, then do provider work in a background scope.
 */
package com.tech.bazaar.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.ui.input.pointer.f_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import integration.AnalyticsIntegration
import eventqueue.EventQueue
import properties.AppProperties
import te.TrackEvent
import analytics.FirebaseEventTracker
import app.analytics.MixpanelAnalytics
import eventlog.EventLogTracker
import eventstore.EventStoreTracker
import xd.TimeSource

class AnalyticsImpl(
    private val eventSender: EventLogTracker,
    private val networkSetup: EventStoreTracker,
    private val providers: f_2,
) : AnalyticsDispatcher {

    /**
     * Keyed by fixed strings; repeating initialize overwrites same-key entries, and insertion
     * order decides the order identify visits providers.
     */
    private val handlers = LinkedHashMap<String, AnalyticsIntegration>()

    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope or its other launches.
     */
    private val scope: CoroutineScope = CoroutineScope(
        Dispatchers.IO + SupervisorJob() + AnalyticsExceptionHandler()
    )

    override fun initialize(integrations: List<AppProperties>) {
        // Handled in list order: Default then Other registers the Firebase provider and then
        // throws, leaving it in place; an empty list registers nothing, so later checks fail.
        integrations.forEach { integration ->
            when (integration) {
                // This integration has no properties, so creating its provider fails the null check.
                is AppProperties.Other -> throw NullPointerException("properties")

                is AppProperties.Default -> {
                    val provider = FirebaseEventTracker(
                        providers.c as EventQueue,
                        providers.d as EventLogTracker
                    )
                    provider.analytics =
                        FirebaseAnalytics.getInstance(provider.integrationInstanceProvider.context)
                    handlers["a\$b"] = provider
                }

                is AppProperties.Session -> {
                    val provider = MixpanelAnalytics(
                        integration.properties,
                        providers.c as EventQueue
                    )
                    provider.mixpanel = MixpanelAPI.getInstance(
                        provider.integrationInstanceProvider.context,
                        provider.properties.apiKey,
                        provider.properties.isAutoEventTrackingEnabled
                    )
                    handlers["a\$c"] = provider
                }
            }
        }
        val connectivityManager =
            networkSetup.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Only these four transports count; an Ethernet-only device gets false, skipping the
        // immediate refresh and leaving it to the callback.
        val isConnected = capabilities != null && (
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
            )
        if (isConnected) {
            scope.launch {
                eventSender.refresh()
            }
        }
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // The clock only counts as initialized when reading the time succeeds.
                var isInitialized = false
                if (TimeSource.isInitialized()) {
                    try {
                        TimeSource.currentTime()
                        isInitialized = true
                    } catch (ignored: Exception) {
                    }
                }
                // Example: once TimeSource is initialized and currentTime returns, a reconnect
                // does nothing; while it is uninitialized or throws, every onAvailable starts
                // another refresh.
                if (isInitialized.not()) {
                    scope.launch {
                        eventSender.refresh()
                    }
                }
            }
        }
        val callbackManager =
            networkSetup.context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        // Each initialize call registers another callback, so two calls can start two refreshes
        // per connection.
        callbackManager.requestNetwork(networkSetup.networkRequest, networkCallback)
    }

    override fun logEvent(analyticsEvent: AnalyticsEvent) {
        // Runs on the caller's thread, so a missing initialize throws IllegalStateException to the
        // caller, not inside the coroutine.
        check(handlers.isNotEmpty()) {
            "You need to call initialize() at least once."
        }
        // Each event gets its own launch on a multi-threaded dispatcher, so two quick logEvent
        // calls may reach their providers in either order.
        scope.launch {
            // Branches are tried in order; an event matching none is dropped, and a key with no
            // handler makes the safe call do nothing.
            when (analyticsEvent) {
                is TrackEvent -> {
                    val provider =
                        handlers["a\$a"]
                    provider?.track(
                        eventName = analyticsEvent.name,
                        eventProperties = analyticsEvent.properties
                    )
                }

                is analytics.AnalyticsEvent -> {
                    val provider =
                        handlers["a\$b"]
                    provider?.track(
                        eventName = analyticsEvent.name,
                        eventProperties = analyticsEvent.properties
                    )
                }

                is app.analytics.AnalyticsEvent -> {
                    val provider =
                        handlers["a\$c"]
                    provider?.track(
                        eventName = analyticsEvent.name,
                        eventProperties = analyticsEvent.properties
                    )
                }

            }
        }
    }

    override fun identify(identity: String, userProperties: LinkedHashMap<String, String>) {
        check(handlers.isNotEmpty()) {
            "You need to call initialize() at least once."
        }
        // Every registered handler gets the same identity and map, in registration order.
        scope.launch {
            handlers.forEach {
                it.value.identify(identity, userProperties)
            }
        }
    }
}
