package bazaar.tech.bazaarchat.sdk.events

import androidx.compose.foundation.text.selection.c_2
import event.ChatEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<ChatEvent>.listenToEvents(listener: Ref.ObjectRef<SingleEventListener>) {
    listener.element = ChannelListener(channel = this)
    // This replaces any listener set before on the shared c_2.f.
    c_2.f.listener = listener.element

    // Suspends until the channel closes. Only the ref is cleared; c_2.f keeps its listener.
    awaitClose {
        if (listener.element != null) {
            listener.element = null
        }
    }
}
