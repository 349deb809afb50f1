/*
 * Checks that a deposit-success deep link, a VIEW intent on the shipper scheme carrying a provider
 * name and an amount, resolves to HomeActivity and makes it show DepositBottomSheetFragment with
 * both values. One test delivers the link to an activity that is already set up, through
 * newIntent. The other starts the activity with the link. Both end in
 * assertTheSheetShowsTheAmount. The StubBackend is started once for the class and closed after its
 * last test, and each test first brings the device online and stores a rider against it.
 */
package com.tech.bazaar.shipper.tour_payment

import android.content.Intent
import android.net.Uri
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.tour_payment.view.DepositBottomSheetFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StubBackend
import testsupport.RiderSession
import testsupport.RiderSession.settle
import testsupport.TourEndTestHost.storedRider
import testsupport.TourEndTestHost.words

/** The deposit link a Konnect deposit sends the rider: the manifest hands it to HomeActivity, which opens the deposit sheet. */
@RunWith(RobolectricTestRunner::class)
class DepositLinkTest {

    /**
     * Shared by every test in the class. It is lateinit, so startBackend must assign it before any
     * test reads it.
     */
    companion object {
        lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = RiderSession.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.close()
    }

    @Before
    fun host() {
        RiderSession.onlineDevice()
    }

    @Test
    fun theDepositLinkOpensTheSheetWithItsAmount() {
        storedRider(backend)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("shipper://deposit-success?providerName=Konnect&amount=1500"))
        // With flags 0 the package manager answers from the manifest's intent filters. A null
        // result passes through the safe calls and fails the assertion below.
        val handler = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)
        assertEquals(HomeActivity::class.java.name, handler?.activityInfo?.name)

        // setup brings the activity to resumed first, so newIntent delivers the link to a running
        // activity rather than at launch.
        Robolectric.buildActivity(HomeActivity::class.java).setup().use { controller ->
            controller.newIntent(link)
            assertTheSheetShowsTheAmount(controller.get())
        }
    }

    @Test
    fun aColdStartFromTheLinkOpensTheSheetToo() {
        storedRider(backend)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("shipper://deposit-success?providerName=Konnect&amount=1500"))
        Robolectric.buildActivity(HomeActivity::class.java, link).setup().use { assertTheSheetShowsTheAmount(it.get()) }
    }

    private fun assertTheSheetShowsTheAmount(activity: HomeActivity) {
        // A local function, so each call rereads the fragment list. It returns null until the
        // sheet has been added.
        fun sheet() = activity.supportFragmentManager.fragments.filterIsInstance<DepositBottomSheetFragment>().firstOrNull()
        // Waits for a sheet whose view shows at least one word, since the fragment is added and
        // inflated after the intent is handled.
        settle { sheet()?.view?.let { words(it).isNotEmpty() } == true }
        val shown = words(sheet()!!.requireView()).joinToString(" ")
        // Commas are stripped so that a grouped amount such as "1,500" still matches "1500". The
        // shown words are the failure message.
        assertTrue(shown, "Konnect" in shown && "1500" in shown.replace(",", ""))
    }
}
