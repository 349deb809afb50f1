package bazaar.tech.bazaarchat.sdk.events

import event.ChatEvent

internal class EventDispatcher : EventSink {
    /**
     * Holds one listener at a time, and assigning a new one replaces the old.
     */
    var listener: SingleEventListener? = null

    override fun dispatch(event: ChatEvent) {
        // With no listener set, events are dropped without error.
        listener?.dispatch(event)
    }

    companion object {
        /** The one dispatcher that every EventPublisher sends to and listenToEvents listens on. */
        val shared = EventDispatcher()
    }
}
