package com.tech.bazaar.shipper.rider

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.dialog.VideoDialog
import com.tech.bazaar.shipper.rider.view.RiderMetricsFragment
import com.tech.bazaar.shipper.rider.view.RiderPayrollFragment
import com.tech.bazaar.shipper.rider.view.RiderProfileFragment
import com.tech.bazaar.shipper.rider.view.RiderVideoWalkthroughFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AccountTestHost.accountTab
import testsupport.AccountTestHost.current
import testsupport.AccountTestHost.settle
import testsupport.AccountTestHost.tap
import testsupport.AccountTestHost.texts
import testsupport.RiderSession
import testsupport.StandIn

/**
 * The Account tab's jobs, from the launcher with a rider logged in against the stand-in: the profile, performance,
 * payroll and the videos; and the device a rider registers at login.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {

    @get:Rule
    val standIn = StandIn()

    private val backend get() = standIn.backend

    @Test
    fun theProfileShowsTheRiderAndTheAttendance() {
        val activity = RiderSession.login()
        // The Stores tab's gate fetches the rider's attendance (the stand-in's seed: marked at 08:30, which the card
        // shows five hours on) into the stored rider, after the Account tab's page was made; the tab shown shows it.
        settle { !activity.repoManger.user?.attendanceTime.isNullOrEmpty() }
        val account = activity.accountTab()
        settle { account.current() is RiderProfileFragment && "01:30 PM" in texts(account.requireView()).joinToString() }
        val shown = texts(account.requireView()).joinToString()
        assertTrue(shown, "Asad Khan" in shown && "03001234567" in shown && "Attendance mark hui 01:30 PM par" in shown)
    }

    @Test
    fun monthShowsTheMonthsFigures() {
        val account = RiderSession.login().accountTab()
        settle { account.current() is RiderProfileFragment }
        tap(account.requireView(), "Aapki Performance")
        val tiles = { texts(account.current()!!.requireView().findViewById<RecyclerView>(R.id.rvMetrics)!!).filter { it != "%" }.toSet() }
        // The week: 3 active days of 7, 70 of 75 attempts delivered, 3 G2N.
        val week = setOf("3", "G2N", "93", "Success Rate", "42", "Active Rate")
        settle { account.current() is RiderMetricsFragment && tiles() == week }
        assertEquals(week, tiles())
        account.current()!!.requireView().findViewById<View>(R.id.btnMonthly)!!.performClick()
        // The last 30 days: 5 active days, 116 of 137 attempts delivered, 13 G2N.
        val month = setOf("13", "G2N", "84", "Success Rate", "16", "Active Rate")
        settle { tiles() == month }
        assertEquals(month, tiles())
    }

    @Test
    fun payrollShowsTheBalanceAndTheLedger() {
        val account = RiderSession.login().accountTab()
        settle { account.current() is RiderProfileFragment }
        tap(account.requireView(), "Aapki Aamdani")
        settle { account.current() is RiderPayrollFragment && "Cash shortage" in texts(account.requireView()).joinToString() }
        val shown = texts(account.requireView()).joinToString()
        assertTrue(shown, "42,000" in shown && "Monthly Salary" in shown && "Cash shortage" in shown)
    }

    @Test
    fun aVideoRowOpensThePlayerWithItsId() {
        val account = RiderSession.login().accountTab()
        settle { account.current() is RiderProfileFragment }
        tap(account.requireView(), "App chalana seekhein")
        settle { account.current() is RiderVideoWalkthroughFragment && "Delivery aur payment" in texts(account.requireView()) }
        tap(account.requireView(), "Delivery aur payment")
        settle { account.childFragmentManager.fragments.any { it is VideoDialog } }
        assertEquals("dElIvErY002", (account.childFragmentManager.fragments.single { it is VideoDialog } as VideoDialog).videoId)
    }

    @Test
    fun aRiderLoggingInOnANewDeviceHasItRegistered() {
        val activity = RiderSession.login("03009876543", "5678")
        @Suppress("UNCHECKED_CAST")
        val rider = (backend.state["riders"] as List<Map<String, Any?>>).first { it["id"] == "rider-2" }
        assertEquals(activity.riderViewModel.advertisingId, rider["deviceId"])
        assertEquals(Build.MODEL, rider["deviceModel"])
    }
}
