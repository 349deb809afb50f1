package bazaar.tech.bazaarchat.sdk.events

import event.ChatEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<ChatEvent>.listenToEvents(listener: Ref.ObjectRef<SingleEventListener>) {
    listener.element = ChannelListener(channel = this)
    // This replaces any listener set before on the shared dispatcher.
    EventDispatcher.shared.listener = listener.element

    // Suspends until the channel closes. Only the ref is cleared; the shared dispatcher keeps its listener.
    awaitClose {
        if (listener.element != null) {
            listener.element = null
        }
    }
}
