package bazaar.tech.bazaarchat.sdk.message.view.activity

import bazaar.tech.bazaarchat.sdk.events.EventCallback
import bazaar.tech.bazaarchat.sdk.events.model.Event

/**
 * Forwards each adapter event unchanged to the given EventCallback.
 */
internal class RecyclerLogCallback(private val receiver: EventCallback) :
    (p1: Event) -> Unit {
    override fun invoke(p1: Event) {
        receiver.log(p1)
    }
}
