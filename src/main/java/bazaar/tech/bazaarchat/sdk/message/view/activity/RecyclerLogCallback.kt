/*
 * Exposes an EventCallback as a plain (ChatEvent) -> Unit function and forwards each event
 * unchanged.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity

import bazaar.tech.bazaarchat.sdk.events.EventCallback
import event.ChatEvent

internal class RecyclerLogCallback(private val receiver: EventCallback) :
    (ChatEvent) -> Unit {
    override fun invoke(p1: ChatEvent) {
        receiver.dispatch(p1)
    }
}
