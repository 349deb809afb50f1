package app.analytics.bridge

import com.tech.bazaar.shipper.analytics.AnalyticsTracker
import com.tech.bazaar.shipper.analytics.BaseEvent
import events.EventTracker

/**
 * Forwards tracked events to the app's analytics tracker.
 */
class AnalyticsEventSink(val analytics: AnalyticsTracker) : EventTracker {
    /**
     * Each call dispatches exactly one event. A null name is passed to BaseEvent unchanged.
     */
    override fun track(eventName: String?, properties: HashMap<String, Any?>) {
        val event = BaseEvent(eventName, properties)
        analytics.dispatcher.dispatch(event)
    }
}
