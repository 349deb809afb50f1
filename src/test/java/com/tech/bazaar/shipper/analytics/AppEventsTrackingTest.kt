package com.tech.bazaar.shipper.analytics

import android.content.Context
import androidx.compose.ui.input.pointer.f_2
import app.analytics.MixpanelProperties
import app.facade.RepositoryGateway
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.tech.bazaar.analytics.AnalyticsImpl
import eventlog.EventLogTracker
import eventqueue.EventQueue
import eventstore.EventStoreTracker
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import properties.AppProperties
import testsupport.MixpanelServer

/**
 * An AppEvents call goes over the event bus to EventTracker.trackBaseEvent, through AnalyticsImpl to
 * the Mixpanel provider, and reaches Mixpanel's server (here a local one) under the event's name
 * with the provider's key prefix.
 */
@RunWith(RobolectricTestRunner::class)
class AppEventsTrackingTest {

    private val server = MixpanelServer()

    @After
    fun stop() = server.close()

    private fun <T> unused() = dagger.Lazy<T> { throw AssertionError("not used by the tracker") }

    @Test
    fun aLoggedFailureReachesMixpanelWithItsNameAndPrefixedProperties() {
        val context = RuntimeEnvironment.getApplication()
        val analytics = AnalyticsImpl(
            EventLogTracker(context), EventStoreTracker(context), f_2(EventQueue(context), EventLogTracker(context))
        )
        val store = RepositoryGateway(
            unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
            unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
        )
        val bus = EventBus()
        val tracker = EventTracker(bus, store, analytics)
        bus.register(tracker)
        // The providers AppApplication registers for a stored rider: Firebase, then Mixpanel.
        tracker.dispatcher.initialize(
            listOf(AppProperties.Default(), AppProperties.Session(MixpanelProperties(apiKey = "token-1")))
        )
        val mixpanel = MixpanelAPI.getInstance(context, "token-1", true)
        mixpanel.setServerURL(server.url)

        AppEvents(bus).logLoginFailure(null, 400, "Password ghalat hai")

        val event = server.event(mixpanel, "on_login_failure")
        assertNotNull("no on_login_failure among ${server.received}", event)
        val properties = event!!.getJSONObject("properties")
        assertEquals(400, properties.getInt("Rider_ErrorCode"))
        assertEquals("Password ghalat hai", properties.getString("Rider_ErrorMessage"))
        // A missing phone number is sent as an empty string.
        assertEquals("", properties.getString("Rider_PhoneNumber"))
    }
}
