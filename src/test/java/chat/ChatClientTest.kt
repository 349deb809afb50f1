/*
 * Wires a ChatClient with fixed token and params providers to an AppEventsForwarder over AppEvents
 * on a private EventBus. It then publishes one ChatEvent and checks the single BaseEvent that a
 * subscriber on that bus collected. The listener is held in the shared EventDispatcher, so
 * tearDown clears it.
 */
package chat

import bazaar.tech.bazaarchat.sdk.events.EventDispatcher
import bazaar.tech.bazaarchat.sdk.events.EventPublisher
import bazaar.tech.bazaarchat.sdk.events.model.EventAction
import chatauth.TokenProvider
import chatparams.ParamsProvider
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.chatwoot.AppEventsForwarder
import event.ChatEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chat's events through the app's listener (AppEventsForwarder, as the component builds it)
 * into the app's analytics.
 */
@RunWith(RobolectricTestRunner::class)
class ChatClientTest {

    private val client = ChatClient(
        object : TokenProvider {
            override fun getToken() = "t-1"
        },
        object : ParamsProvider {
            override fun getParams() = mapOf("routingId" to "W-7")
        }
    )

    @After
    fun tearDown() {
        // EventDispatcher.shared outlives this instance; without clearing it, later tests would
        // still forward into this test's bus.
        EventDispatcher.shared.listener = null
    }

    class Tracked {
        val events = ArrayList<BaseEvent>()

        @Subscribe
        fun on(event: BaseEvent) {
            events.add(event)
        }
    }

    @Test
    fun chatEventsReachTheAppsAnalyticsAsNameAndAction() {
        val bus = EventBus.builder().build()
        val tracked = Tracked().also { bus.register(it) }
        client.setEventListener(AppEventsForwarder(AppEvents(bus)))

        // The events are read right after dispatch, so delivery from publisher to subscriber must
        // be synchronous. Worked through: name MESSAGE and action RECEIVED give MESSAGE_RECEIVED,
        // the null TIMESTAMP is dropped, and EVENT_ACTION=RECEIVED is added beside DATA=m-1.
        EventPublisher().dispatch(ChatEvent("MESSAGE", EventAction.RECEIVED).apply {
            params["DATA"] = "m-1"
            params["TIMESTAMP"] = null
        })

        val event = tracked.events.single()
        assertEquals("MESSAGE_RECEIVED", event.eventName)
        assertEquals(mapOf("DATA" to "m-1", "EVENT_ACTION" to "RECEIVED"), event.additionalProperties)
    }
}
