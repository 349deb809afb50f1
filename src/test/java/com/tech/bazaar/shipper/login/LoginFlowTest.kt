/*
 * Drives HomeActivity's login screens under Robolectric against a StubBackend server that the
 * whole class shares: the companion starts it once, publishes its URL in the shipper.backendUrl
 * system property and closes it after the last test. Each test builds the activity, types into the
 * phone and secret screens through the view helpers, and then calls settle to pump the main looper
 * until navigation, a toast or a dialog shows the result, because HTTP replies arrive on other
 * threads. Tests that need a rider who is already logged in first save a BazaarUser through
 * storedRider.
 */
package com.tech.bazaar.shipper.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.analytics.MixpanelProperties
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.login.view.LoginEnterPhoneFragment
import com.tech.bazaar.shipper.login.view.LoginFragment
import com.tech.bazaar.shipper.rider.model.BazaarUser
import org.greenrobot.eventbus.Subscribe
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import testsupport.MixpanelServer
import testsupport.RiderSession
import testsupport.RiderSession.toast
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubBackend
import java.util.Collections

/**
 * The login jobs from the launcher (HomeActivity from the manifest, on AppApplication) against the stand-in
 * backend: the rider's phone and secret, a refused number, the forced update and the forced logout.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {


    companion object {
        lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The property is set after start() so that it carries the bound URL, and it is set
            // before any test builds a HomeActivity.
            backend = StubBackend().start()
            System.setProperty("shipper.backendUrl", backend.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.close()
    }

    /**
     * Runs before every test, so each test begins from RiderSession's online device state,
     * whatever an earlier test left.
     */
    @Before
    fun onlineNetwork() = RiderSession.onlineDevice()

    /** Runs the main looper until [done] holds (the HTTP calls answer on other threads), for at most 10 s. */
    private fun settle(done: () -> Boolean) {
        // settle returns quietly when 10 seconds pass, so the assert that follows each call is
        // what reports a timeout.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // idle() runs only the tasks that are already due, and the 20 ms sleep gives the
            // worker threads time to post their replies before the next pass.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * Null when the NavController has no current destination, and null compares unequal to every
     * R.id value.
     */
    private fun HomeActivity.at() = navController.currentDestination?.id

    /**
     * The nullable cast lets settle poll this until a fragment with the tag exists.
     */
    private fun dialog(manager: FragmentManager, tag: String) = manager.findFragmentByTag(tag) as DialogFragment?

    private fun HomeActivity.screen() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first()

    /** The screen's one text field (the layouts give it no id: data binding finds it by tag). */
    private fun field(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { field(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The cast fails unless the activity is on the phone screen; the click starts the request
     * whose reply the caller then waits for with settle.
     */
    private fun enterPhone(activity: HomeActivity, phone: String) {
        val screen = activity.screen() as LoginEnterPhoneFragment
        field(screen.requireView())!!.setText(phone)
        screen.requireView().findViewById<View>(R.id.buttonNext)!!.performClick()
    }

    /**
     * Like enterPhone, but it needs the secret screen to be showing.
     */
    private fun enterSecret(activity: HomeActivity, secret: String) {
        val screen = activity.screen() as LoginFragment
        field(screen.requireView())!!.setText(secret)
        screen.requireView().findViewById<View>(R.id.login_btn)!!.performClick()
    }

    /**
     * Takes an access token from issueTokens and drops the refresh token that comes with it, then
     * saves a rider with the given refresh token through a throwaway activity that use closes, so
     * only what repoManger keeps carries over to the activity built afterwards.
     */
    private fun storedRider(refreshToken: String) {
        val (token, _) = backend.issueTokens()
        Robolectric.buildActivity(HomeActivity::class.java).setup().use {
            it.get().repoManger.user = BazaarUser(userId = "rider-1", firstName = "Rider", phone = "03001234567", token = token, refreshToken = refreshToken)
        }
    }

    @Test
    fun riderWithTheRightSecretReachesTheTabs() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        enterPhone(activity, "03001234567")
        // Waits for the secret screen, which appears only after the session reply for the number
        // arrives.
        settle { activity.at() == R.id.loginFragment }
        assertEquals(R.id.loginFragment, activity.at())
        enterSecret(activity, "1234")
        settle { activity.at() == R.id.homeFragment }
        assertEquals(R.id.homeFragment, activity.at())
        // rider-1 is the userId the backend returns for this number and the secret 1234.
        assertEquals("rider-1", activity.repoManger.user?.userId)
    }

    @Test
    fun afterAFreshLoginTheAppsEventsReachTheTracker() {
        // use closes the MixpanelServer even when the assertion fails.
        MixpanelServer().use { server ->
            val mixpanel = MixpanelAPI.getInstance(RuntimeEnvironment.getApplication(), MixpanelProperties().apiKey, true)
            // The shared MixpanelAPI instance is pointed at the local server before the activity
            // is built, so events from the whole login reach it.
            mixpanel.setServerURL(server.url)
            val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
            enterPhone(controller.get(), "03001234567")
            settle { controller.get().at() == R.id.loginFragment }
            enterSecret(controller.get(), "1234")
            settle { controller.get().at() == R.id.homeFragment }
            // The rider leaves the app: its exit event goes to the tracker.
            controller.pause().stop().destroy()
            // The message lists everything the server received, so a failure shows which events
            // did arrive.
            assertNotNull("no api_on_app_exit among ${server.received}", server.event(mixpanel, "api_on_app_exit"))
        }
    }

    /** The analytics events the app posts on its event bus. */
    class Posted {
        /**
         * Synchronized because the subscriber may be called on another thread while the test reads
         * the list.
         */
        val events: MutableList<BaseEvent> = Collections.synchronizedList(mutableListOf())

        @Subscribe
        fun on(event: BaseEvent) {
            events += event
        }
    }

    @Test
    fun aWrongSecretShowsTheFailureMessage() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Registered before any input, so the failure event from the wrong secret is captured.
        val posted = Posted().also { activity.appEvents.sink.register(it) }
        enterPhone(activity, "03001234567")
        settle { activity.at() == R.id.loginFragment }
        enterSecret(activity, "9999")
        // The expected toast text comes from the app's string resources, while the event checked
        // below carries the server's text.
        val failure = activity.getString(R.string.login_failure_not_found_message)
        settle { toast() == failure }
        assertEquals(failure, toast())
        // After the failure the app stays on the secret screen.
        assertEquals(R.id.loginFragment, activity.at())
        // The server's own words go to the failure event.
        assertEquals("Password ghalat hai", posted.events.single { it.eventName == "on_login_failure" }.additionalProperties!!["ErrorMessage"])
    }

    @Test
    fun aShortNumberIsRefusedWithoutACall() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // 0300123 has 7 digits, against 11 in the number the other tests use.
        enterPhone(activity, "0300123")
        settle { toast() != null }
        assertEquals("Phone number durust nahi hai", toast())
        // The rider is still on the phone screen after the refusal.
        assertEquals(R.id.loginEnterPhoneFragment, activity.at())
    }

    @Test
    fun aBlockedVersionGetsTheUpdateDialogThatCantBeDismissed() {
        // The rider must be stored before the activity is built; the refresh token's value plays
        // no part in this test.
        storedRider("unused")
        // The configs map is changed in place on the shared backend, so the finally block sets
        // blocked_versions to 93000 or every later test in the class would still see 94005 there.
        @Suppress("UNCHECKED_CAST")
        (backend.state["configs"] as MutableMap<String, Any?>)["blocked_versions"] = listOf(94005)
        try {
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            settle { dialog(activity.supportFragmentManager, "ForceUpdate") != null }
            val update = dialog(activity.supportFragmentManager, "ForceUpdate")!!
            // When isCancelable is false, back presses and taps outside the dialog do not close
            // it.
            assertFalse(update.isCancelable)
        } finally {
            @Suppress("UNCHECKED_CAST")
            (backend.state["configs"] as MutableMap<String, Any?>)["blocked_versions"] = listOf(93000)
        }
    }

    @Test
    fun aRefusedRefreshLogsTheRiderOut() {
        // The refresh token was never issued by the backend, and expireAccessTokens then
        // invalidates the access token, so the refresh is refused.
        storedRider(refreshToken = "refresh-the-server-never-issued")
        backend.expireAccessTokens()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        // Takes the first DialogFragment whatever its tag; pressing its positive button confirms
        // the logout.
        val logout = activity.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        logout.dialog!!.findViewById<View>(R.id.positiveButton)!!.performClick()
        settle { activity.at() == R.id.loginEnterPhoneFragment }
        assertEquals(R.id.loginEnterPhoneFragment, activity.at())
        // Logging out also clears the stored rider.
        assertTrue(activity.repoManger.user == null)
    }
}
