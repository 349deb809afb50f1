package app.analytics.bridge

import com.tech.bazaar.shipper.analytics.AnalyticsTracker
import com.tech.bazaar.shipper.analytics.BaseEvent
import corenetwork.TokenStorage

/**
 * Forwards tracked events to the app's analytics tracker.
 */
class AnalyticsEventSink(val analytics: AnalyticsTracker) : TokenStorage {
    /**
     * Each call dispatches exactly one event.
     */
    override fun track(eventName: String, properties: HashMap<String, Any>) {
        val event = BaseEvent(eventName, HashMap<String, Any?>(properties))
        analytics.tracker.post(event)
    }
}
