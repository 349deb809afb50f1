/*
 * Starts HomeActivity through Robolectric against one StubBackend shared by the class. The
 * companion starts that backend and publishes its URL in the shipper.backendUrl system property
 * before any test runs, and closes it after the last one. The first test has no stored rider: it
 * checks the login destination, draws the window to target/start.png and prints the visible texts.
 * The second test grants location and activity-recognition permissions and stores a rider with
 * fresh tokens through one activity. A second activity then opens on home, and the test checks
 * that each pager tab resumes its own host fragment.
 */
package com.tech.bazaar.shipper.start

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.home.hosts.AccountNavHostFragment
import com.tech.bazaar.shipper.home.hosts.InventoryNavHostFragment
import com.tech.bazaar.shipper.home.hosts.StoresNavHostFragment
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.home.view.HomeFragment
import com.tech.bazaar.shipper.rider.model.BazaarUser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubBackend
import java.io.File

/**
 * The program from its manifest: AppApplication, then the launcher activity, against the stand-in backend.
 * Also the README's start command: it saves target/start.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        /**
         * lateinit: set in startBackend, and every test here reads the same instance.
         */
        lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = StubBackend().start()
            // Set before any activity in this class is built.
            System.setProperty("shipper.backendUrl", backend.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.close()
    }

    /**
     * An invisible or gone view hides its whole subtree. A TextView gives its text and hint, minus
     * blank ones, so an empty field with a hint still yields the hint.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text, view.hint).mapNotNull { it?.toString()?.takeIf(String::isNotBlank) }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs the tasks queued on Robolectric's main looper, so posted work finishes before the
     * assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun newRiderSeesTheLoginScreen() {
        Robolectric.buildActivity(HomeActivity::class.java).setup().use { controller ->
            idle()
            controller.get().let { activity ->
                assertEquals(R.id.loginEnterPhoneFragment, activity.navController.currentDestination?.id)
                val root = activity.window.decorView
                // Bitmap.createBitmap throws for a width or height of 0, so each side is raised to
                // at least 1.
                val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(picture))
                // The path is relative to the working directory, and the target directory must
                // already exist or the stream fails to open. PNG is lossless, so the quality of
                // 100 has no effect.
                File("target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
                val shown = texts(root)
                println("Screen: login (" + shown.joinToString(" | ") + "), picture in target/start.png")
                assertTrue(shown.isNotEmpty())
            }
        }
    }

    @Test
    fun storedRiderOpensTheTabsAndEachTabShowsItsHost() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION,
        )
        // The tokens come from the running backend, so the stored rider can be authenticated when
        // the next activity starts.
        val (token, refresh) = backend.issueTokens()
        // This first activity only writes the rider through repoManger; use closes its controller
        // afterwards.
        Robolectric.buildActivity(HomeActivity::class.java).setup().use { controller ->
            controller.get().repoManger.user = BazaarUser(userId = "rider-1", firstName = "Rider", phone = "03001234567", token = token, refreshToken = refresh)
        }
        // The second launch finds the stored rider and opens on homeFragment instead of login.
        Robolectric.buildActivity(HomeActivity::class.java).setup().use { controller ->
            idle()
            controller.get().let { activity ->
                assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
                // The nav host's first child is taken to be the HomeFragment; the cast throws
                // otherwise.
                val home = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                    .childFragmentManager.fragments.first() as HomeFragment
                val pager = home.viewPager as ViewPager2
                // Index 0 is Stores, 1 Inventory and 2 Account, in the pager's order.
                listOf(StoresNavHostFragment::class, InventoryNavHostFragment::class, AccountNavHostFragment::class)
                    .forEachIndexed { tab, host ->
                        pager.setCurrentItem(tab, false)
                        idle()
                        // After switching pages and idling, the host of the current tab must be
                        // resumed.
                        assertTrue(home.childFragmentManager.fragments.any { host.isInstance(it) && it.isResumed })
                    }
            }
        }
    }
}
