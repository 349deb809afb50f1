/*
 * Receives each BaseEvent posted on the bus, once this object is registered with it, and forwards
 * the event name and properties to the analytics dispatcher.
 */
package com.tech.bazaar.shipper.analytics

import com.tech.bazaar.analytics.AnalyticsDispatcher
import com.tech.bazaar.analytics.AnalyticsImpl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.facade.RepoManager
import app.analytics.AnalyticsEvent

class EventTracker(
    val sink: EventBus,
    val store: RepoManager,
    dispatcher: AnalyticsImpl
) {
    val dispatcher: AnalyticsDispatcher = dispatcher

    // Each posted event is dispatched once in each of the two analytics event forms.
    @Subscribe
    fun trackBaseEvent(event: BaseEvent) {
        val properties = event.additionalProperties
        // toMap gives each dispatched event its own copy; a null property map stays null.
        val appEvent = AnalyticsEvent(event.eventName, properties?.toMap())
        dispatcher.logEvent(appEvent)
        dispatcher.logEvent(analytics.AnalyticsEvent(event.eventName, properties?.toMap()))
    }
}
