/*
 * Forwards each chat SDK event to the app's analytics sink as a BaseEvent, keeping only its
 * non-null params.
 */
package com.tech.bazaar.shipper.chatwoot

import bazaar.tech.bazaarchat.sdk.events.SingleEventListener
import event.ChatEvent
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent

class AppEventsForwarder(private val appEvents: AppEvents) : SingleEventListener {
    override fun dispatch(event: ChatEvent) {
        val params = HashMap<String, Any?>()
        for ((key, value) in event.params) {
            if (value != null) {
                params[key] = value
            }
        }
        // The name is the event name, "_" and the EVENT_ACTION param, so an event without that
        // param gets a name ending in "_null".
        val event = BaseEvent(
            event.name + "_" + event.params["EVENT_ACTION"], params
        )
        appEvents.sink.post(event)

    }
}
