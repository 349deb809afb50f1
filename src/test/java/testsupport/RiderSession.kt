package testsupport

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.home.hosts.StoresNavHostFragment
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.home.view.HomeFragment
import com.tech.bazaar.shipper.location.service.LocationBackgroundService
import org.junit.Assert.assertEquals
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.StubBackend

/**
 * A rider's session as a phone runs it: the stand-in backend (the app's base URL pointed at it), a validated
 * network, the location and notification permissions granted, and the rider logged in from the launcher.
 */
object RiderSession {

    fun startBackend(): StubBackend {
        composeOnThisTestsChoreographer()
        return StubBackend().start().also { System.setProperty("shipper.backendUrl", it.baseUrl) }
    }

    /**
     * Compose's main dispatcher is made once a JVM and keeps the first test's Choreographer, which Robolectric
     * replaces between tests (robolectric#9043), and it keeps believing frames and tasks are scheduled that the
     * looper's reset dropped: pointed at this test's Choreographer, with nothing pending, its screens compose again.
     */
    private fun composeOnThisTestsChoreographer() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val choreographer = Choreographer.getInstance()
        for (target in listOf(dispatcher, dispatcher.frameClock)) {
            target.javaClass.getDeclaredField("choreographer").apply { isAccessible = true }.set(target, choreographer)
        }
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    fun onlineDevice() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION,
            Manifest.permission.POST_NOTIFICATIONS,
        )
    }

    /** Runs the main looper until [done] holds (the HTTP calls answer on other threads), for at most [seconds]. */
    fun settle(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** As [settle], with the main looper's clock moving 50 ms a turn as a phone's does, so delayed posts fall due. */
    fun passing(seconds: Int = 20, done: () -> Boolean) =
        settle(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    private var locationService: LocationBackgroundService? = null

    /**
     * The phone's GPS reports [latitude], [longitude], 20 s (the configured interval) after the last fix, through
     * its fused provider (the Play-services path the location library reads; only fused fixes are accepted as the
     * rider's position) to the app's location service (started, as the app starts it once logged in, the first time).
     */
    fun gpsFix(latitude: Double, longitude: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setProviderEnabled(LocationManager.FUSED_PROVIDER, true)
        if (locationService?.application !== RuntimeEnvironment.getApplication())
            locationService = Robolectric.buildService(LocationBackgroundService::class.java).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        shadowOf(manager).simulateLocation(Location(LocationManager.FUSED_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.accuracy = 5f
            it.time = System.currentTimeMillis()
            it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** A rider of the stand-in's seed (the first unless named) logs in with phone and secret; returns once the home tabs are open. */
    fun login(phone: String = "03001234567", secret: String = "1234"): HomeActivity {
        onlineDevice()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        enter(activity.screen(), phone, R.id.buttonNext)
        settle { activity.navController.currentDestination?.id == R.id.loginFragment }
        enter(activity.screen(), secret, R.id.login_btn)
        settle { activity.navController.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
        return activity
    }

    /** The Stores tab's navigation host, once the home tabs are open. */
    fun HomeActivity.storesHost(): NavHostFragment? = (screen() as? HomeFragment)?.childFragmentManager?.fragments
        ?.filterIsInstance<StoresNavHostFragment>()?.firstOrNull()
        ?.childFragmentManager?.findFragmentById(R.id.fragmentContainerView) as NavHostFragment?

    /** Where the Stores tab is now. */
    fun HomeActivity.storesAt(): Int? = storesHost()?.navController?.currentDestination?.id

    /** The screen the Stores tab shows now. */
    fun HomeActivity.storesScreen(): Fragment? = storesHost()?.childFragmentManager?.primaryNavigationFragment

    fun HomeActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first()

    /** The first view of [type] in [view]'s tree (a Compose root, a camera preview). */
    fun <T> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** The words of the latest message the app showed (HomeActivity.showMessage's toast). */
    fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.alertMessage)?.text?.toString()

    /** The words a screen shows. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf(String::isNotBlank))
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun enter(screen: Fragment, text: String, button: Int) {
        field(screen.requireView())!!.setText(text)
        screen.requireView().findViewById<View>(button)!!.performClick()
    }

    /** The screen's one text field (the layouts give it no id: data binding finds it by tag). */
    private fun field(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { field(view.getChildAt(it)) }
        else -> null
    }
}
