package bazaar.tech.bazaarchat.sdk.events

import androidx.compose.foundation.text.selection.c_2
import event.ChatEvent

internal class EventPublisher : EventCallback {
    /**
     * This is the same c_2.f that listenToEvents gives its listener to.
     */
    private val dispatcher: EventSink = c_2.f

    override fun dispatch(event: ChatEvent) {
        dispatcher.dispatch(event)
    }
}
