/*
 * Each test edits sections of backend.state (configs, attendance, planTour, visits, featureTags)
 * before logging a rider in. It then follows the Stores tab's gate to attendance, vehicle tagging,
 * the map or the list, and checks both the screen reached and what the backend recorded. Some
 * tests build a second HomeActivity in the same test to model the app opening again, and edit the
 * state in between to see what the new start fetches. gpsFix moves the device between a point 355
 * m from the warehouse and the warehouse itself, which turns attendance and the REACHED step on or
 * off.
 */
package com.tech.bazaar.shipper.tour_order

import androidx.fragment.app.DialogFragment
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.config.model.ConfigType
import com.tech.bazaar.shipper.tour_order.view.OpenStoreListCallback
import com.tech.bazaar.shipper.tour_order.view.RiderAttendanceFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitListFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitMapFragment
import com.tech.bazaar.shipper.tour_order.view.VehicleTaggingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import state.FulfilmentState
import testsupport.RiderSession
import testsupport.StandIn
import testsupport.RiderSession.gpsFix
import testsupport.RiderSession.passing
import testsupport.RiderSession.settle
import testsupport.RiderSession.storesAt
import testsupport.RiderSession.storesScreen
import testsupport.RiderSession.texts

/**
 * Starting the tour, from the launcher with the stand-in's rider logged in: the session's data, the Stores tab's
 * gate and the screens it routes to.
 */
@RunWith(RobolectricTestRunner::class)
class TourStartTest {

    /**
     * JUnit makes a new instance per test method, so each test gets its own StandIn and backend
     * state.
     */
    @get:Rule
    val standIn = StandIn()

    /**
     * Read through standIn on every use.
     */
    private val backend get() = standIn.backend

    /**
     * Casts the named section to a mutable map; it throws for a section that is not a map, and
     * writes go straight into the backend's state.
     */
    @Suppress("UNCHECKED_CAST")
    private fun section(name: String) = backend.state[name] as MutableMap<String, Any?>

    /** The warehouse the stand-in seeds (KHI-01). */
    private fun atTheWarehouse() = gpsFix(24.8642, 67.1474)

    @Test
    fun afterLoginTheToursVisitsWarehouseAndFeatureTagsAreStored() {
        val activity = RiderSession.login()
        val repo = activity.repoManger
        // Warehouses and feature tags come from separate fetches, so the test waits on both before
        // the checks below.
        settle { repo.getWarehouses().isNotEmpty() && activity.configViewModel.isFeatureEnabled("ATTENDANCE_BLOCKER") }
        assertEquals("T-1001", repo.getPlanTour()?.tourNumber)
        // The list equality also checks the stored order of the visits.
        assertEquals(listOf("visit-1", "visit-2"), repo.getAllVisits().map { it.tourVisitId })
        assertEquals("KHI-01", repo.getWarehouses().single().externalWarehouseId)
        assertTrue(activity.configViewModel.isFeatureEnabled("DEPOSIT_KONNECT"))
    }

    @Test
    fun featureTagsTheBackendChangesAreReplacedWhenTheAppOpensAgain() {
        @Suppress("UNCHECKED_CAST")
        val tags = (backend.state["featureTags"] as List<MutableMap<String, Any?>>).associateBy { it["name"] }
        // Both tags are flipped before login, so the first config fetch sees PAYROLL off and
        // DELIVERY_PROOF on.
        tags.getValue("PAYROLL")["isEnabled"] = false
        tags.getValue("DELIVERY_PROOF")["isEnabled"] = true
        val activity = RiderSession.login()
        settle { activity.configViewModel.isFeatureEnabled("DELIVERY_PROOF") }
        // Flipped back while the first activity lives; only the next start's fetch can see the
        // change.
        tags.getValue("PAYROLL")["isEnabled"] = true
        tags.getValue("DELIVERY_PROOF")["isEnabled"] = false
        // A second HomeActivity in the same process runs create, start and resume, which is the
        // start that fetches the tags again.
        val next = Robolectric.buildActivity(activity.javaClass).setup().get()
        settle { next.configViewModel.isFeatureEnabled("PAYROLL") && !next.configViewModel.isFeatureEnabled("DELIVERY_PROOF") }
        assertTrue(next.configViewModel.isFeatureEnabled("PAYROLL"))
        assertFalse(next.configViewModel.isFeatureEnabled("DELIVERY_PROOF"))
        // The config fetch (at login and again at each start) keeps one copy of the test riders.
        assertEquals(listOf("03001234567"), next.repoManger.getConfigValues(ConfigType.RIDER_PHONE.id))
    }

    @Test
    fun aRiderLoggingInFreshBelowTheMinimumVersionGetsTheUpdateDialog() {
        // min_allowed_version is changed before login, so the check after login reads the new
        // value.
        section("configs")["min_allowed_version"] = listOf(94010)
        val activity = RiderSession.login()
        // The check is sent 100 ms after the login, on the main looper.
        passing { activity.supportFragmentManager.findFragmentByTag("ForceUpdate") != null }
        // The dialog with the ForceUpdate tag cannot be cancelled.
        assertFalse((activity.supportFragmentManager.findFragmentByTag("ForceUpdate") as DialogFragment).isCancelable)
    }

    @Test
    fun theGateSendsAnUnmarkedRiderToAttendanceAndOnceMarkedToTheMap() {
        // Unmarked, with an empty time, so the gate sends the rider to attendance.
        backend.state["attendance"] = mutableMapOf("marked" to false, "attendanceTime" to "")
        val activity = RiderSession.login()
        settle { activity.storesAt() == R.id.riderAttendanceFragment }
        assertEquals(R.id.riderAttendanceFragment, activity.storesAt())
        // Marked meanwhile (as the server has it): the next start goes through the gate to the map.
        backend.state["attendance"] = mutableMapOf("marked" to true, "attendanceTime" to "2026-12-15T08:30:00")
        // A fresh start reads the marked attendance and passes the gate to the map.
        val next = Robolectric.buildActivity(activity.javaClass).setup().get()
        settle { next.storesAt() == R.id.storeLocationMapFragment }
        assertEquals(R.id.storeLocationMapFragment, next.storesAt())
    }

    @Test
    fun markingAttendanceAtTheWarehouseReachesTheServer() {
        backend.state["attendance"] = mutableMapOf("marked" to false, "attendanceTime" to "")
        val activity = RiderSession.login()
        // The tour's fetch done (its end starts the home tabs again), the attendance screen.
        settle { activity.repoManger.getAllVisits().isNotEmpty() && activity.fulfilmentViewModel.state.value == FulfilmentState.Idle }
        // Waits until the attendance screen is the Stores screen and is resumed, since binding is
        // read next.
        settle { activity.storesScreen()?.isResumed == true && activity.storesScreen() is RiderAttendanceFragment }
        val mark = (activity.storesScreen() as RiderAttendanceFragment).binding.attendanceBinding.includedBottomTextBtnLayout.messageText
        gpsFix(24.8674, 67.1474) // 355 m from the warehouse: the radius is 200 m
        // settle(3) gets its chance to see the button enabled; the next line expects it to stay
        // disabled 355 m away.
        settle(3) { mark.isEnabled }
        assertFalse(mark.isEnabled)
        atTheWarehouse() // walked in: the mark carries this fix
        settle { mark.isEnabled }
        // The click is made only after the button turned enabled at the warehouse fix.
        mark.performClick()
        // The gate's collectors start after a delay of 100 ms on the main looper.
        passing { activity.storesAt() == R.id.storeLocationMapFragment }
        // The backend recorded the mark.
        assertEquals(true, section("attendance")["marked"])
        assertEquals(R.id.storeLocationMapFragment, activity.storesAt())
        // The one tap marked once: walking out and back in sends no other mark.
        backend.state["attendance"] = mutableMapOf("marked" to false, "attendanceTime" to "")
        gpsFix(24.8674, 67.1474)
        atTheWarehouse()
        // passing(3) gives a second mark time to arrive; the next assert expects none.
        passing(3) { section("attendance")["marked"] == true }
        assertEquals(false, section("attendance")["marked"])
    }

    @Test
    fun aTaggedVehicleReachesTheServerAndTheMapOpens() {
        // With no vehicle on the tour, the gate routes to vehicle tagging.
        section("planTour")["vehicleId"] = null
        val activity = RiderSession.login()
        settle { activity.storesScreen() is VehicleTaggingFragment }
        val screen = activity.storesScreen() as VehicleTaggingFragment
        // No number yet: the server's refusal, in plain words.
        screen.binding.vehicleTag.toolbarBinding.messageText.performClick()
        passing { RiderSession.toast() != null }
        assertEquals("Gaari registered nahi hai", RiderSession.toast())
        screen.binding.vehicleTag.input.setText("KHI-5678")
        screen.binding.vehicleTag.toolbarBinding.messageText.performClick()
        passing { activity.storesAt() == R.id.storeLocationMapFragment }
        // The backend now holds the typed number as the tour's vehicleId.
        assertEquals("KHI-5678", section("planTour")["vehicleId"])
        assertEquals(R.id.storeLocationMapFragment, activity.storesAt())
    }

    @Test
    fun startingTheTourMarksTheVisitsAttemptedOnTheServer() {
        val activity = RiderSession.login()
        settle { activity.storesScreen() is TourVisitMapFragment }
        atTheWarehouse()
        // Waits until the fix is stored, so the start click has a location to use.
        settle { activity.repoManger.getLastLocation() != null }
        val start = (activity.storesScreen() as TourVisitMapFragment).pagerFragment.bottomButton
        // The button reads the tour_start_karein text before the tour starts.
        assertEquals(activity.getString(R.string.tour_start_karein), start.text.toString())
        start.performClick()
        settle { section("planTour")["tourStatus"] == "ATTEMPTED" }
        assertEquals("ATTEMPTED", section("planTour")["tourStatus"])
        @Suppress("UNCHECKED_CAST")
        val visit = (backend.state["visits"] as List<Map<String, Any?>>).first { it["id"] == "visit-1" }
        // Exactly one event, ATTEMPTED, on visit-1.
        assertEquals(listOf("ATTEMPTED"), (visit["events"] as List<Map<String, Any?>>).map { it["eventType"] })
    }

    @Test
    fun theListShowsTheVisitsAndReachingTheWarehouseOpensReconciliation() {
        @Suppress("UNCHECKED_CAST")
        (backend.state["visits"] as List<MutableMap<String, Any?>>).forEach { it["status"] = "COMPLETED" }
        val activity = RiderSession.login()
        settle { activity.storesScreen() is TourVisitMapFragment }
        // The callback is invoked directly to open the list from the map screen.
        OpenStoreListCallback(activity.storesScreen() as TourVisitMapFragment).invoke()
        settle { (activity.storesScreen() as? TourVisitListFragment)?.tourVisits?.isNotEmpty() == true }
        val list = activity.storesScreen() as TourVisitListFragment
        settle { "Madina Store" in texts(list.binding.itemList) }
        assertTrue(texts(list.binding.itemList).contains("Madina Store"))
        atTheWarehouse()
        // thirdText appears only once the fix puts the rider at the warehouse.
        settle { list.binding.thirdText.isShown }
        list.binding.thirdText.performClick()
        settle { activity.storesAt() == R.id.tourReconciliationFragment }
        // REACHED reached the server (reconciliation then moves the finished tour on to RETURN_RECEIVED).
        @Suppress("UNCHECKED_CAST")
        assertTrue("REACHED" in (backend.state["tourEvents"] as List<Map<String, Any?>>).map { it["eventType"] })
        // The click moved the Stores tab on to reconciliation.
        assertEquals(R.id.tourReconciliationFragment, activity.storesAt())
    }
}
