package bazaar.tech.bazaarchat.sdk.events

import event.ChatEvent

class EventPublisher : EventCallback {
    /**
     * This is the same shared dispatcher that listenToEvents gives its listener to.
     */
    private val dispatcher: EventSink = EventDispatcher.shared

    override fun dispatch(event: ChatEvent) {
        dispatcher.dispatch(event)
    }
}
