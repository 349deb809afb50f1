/*
 * Forwards each dispatched chat event into the producer channel that listenToEvents creates.
 */
package bazaar.tech.bazaarchat.sdk.events

import event.ChatEvent
import kotlinx.coroutines.channels.ProducerScope

internal class ChannelListener(
    private val channel: ProducerScope<ChatEvent>
) : SingleEventListener {
    override fun dispatch(event: ChatEvent) {
        // trySend never suspends, so an event is dropped if the channel is full or closed.
        channel.trySend(event)
    }
}
