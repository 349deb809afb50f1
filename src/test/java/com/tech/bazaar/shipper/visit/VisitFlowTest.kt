/*
 * Drives HomeActivity's visit screens end to end against the backend held by the StandIn rule,
 * whose state maps the tests edit beforehand and read back to see what the app sent. openVisit
 * logs in, sets a GPS fix at the customer and taps visit-1 on whichever Stores screen shows, map
 * or list. Each test then moves through navigation destinations by tapping Views, or Compose
 * semantics nodes found by their text. Backend edits must come before openVisit or login, since
 * the app reads the tour then.
 */
package com.tech.bazaar.shipper.visit

import android.Manifest
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.toTaskList
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.base.view.PagerBaseFragment
import com.tech.bazaar.shipper.dialog.BazaarGeneralDialog
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.tour_order.model.TaskType
import com.tech.bazaar.shipper.tour_order.model.TourVisitHolder
import com.tech.bazaar.shipper.tour_order.view.TaskItemClickHandler
import com.tech.bazaar.shipper.tour_order.view.TourVisitGoToFragment
import com.tech.bazaar.shipper.tour_order.view.StoreItemClickListener
import com.tech.bazaar.shipper.tour_order.view.TourVisitListFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitMapFragment
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.FulfilmentState
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.shadows.ShadowDialog
import testsupport.RiderSession
import testsupport.RiderSession.toast
import testsupport.StandIn
import testsupport.RiderSession.settle
import testsupport.RiderSession.storesHost
import testsupport.RiderSession.storesAt
import testsupport.RiderSession.storesScreen
import java.time.Duration

/**
 * The visit, from the launcher with the stand-in's rider logged in on a started tour: opening the visit from
 * the Stores tab's list, and its status set from the visit-tasks screen.
 */
@RunWith(RobolectricTestRunner::class)
class VisitFlowTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * A getter, so each use reads the backend from the rule rather than fixing it when the class
     * is built, before the rule has run.
     */
    private val backend get() = standIn.backend

    @Before
    fun tourStarted() {
        // The tour started on the map: the tour and its visits ATTEMPTED.
        section("planTour")["tourStatus"] = "ATTEMPTED"
        visit()["status"] = "ATTEMPTED"
    }

    /**
     * The backend state holds untyped values. A section that is not a mutable map fails here with
     * a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun section(name: String) = backend.state[name] as MutableMap<String, Any?>

    /**
     * Event types in the order the backend stored them, so last() is the most recent event the app
     * sent.
     */
    @Suppress("UNCHECKED_CAST")
    private fun events() = (visit()["events"] as List<Map<String, Any?>>).map { it["eventType"] }

    @Suppress("UNCHECKED_CAST")
    private fun tasks() = visit()["tasks"] as MutableMap<String, Any?>

    /**
     * first throws if no visit in the backend state has the id visit-1.
     */
    @Suppress("UNCHECKED_CAST")
    private fun visit() = (backend.state["visits"] as List<MutableMap<String, Any?>>).first { it["id"] == "visit-1" }

    /** Logs in and taps the tour's one visit on the Stores tab's map (or in its list). */
    private fun openVisit(): HomeActivity {
        val activity = RiderSession.login()
        // These coordinates are the ones the geofence test returns to in order to be accepted, so
        // this fix counts as at the customer.
        RiderSession.gpsFix(24.9180, 67.0971)
        // Waits until the visits have loaded and a Stores screen that can take the click is
        // showing. Either the map or the list is accepted.
        settle { activity.repoManger.getAllVisits().isNotEmpty() && activity.storesScreen().let { it is TourVisitMapFragment || it is TourVisitListFragment } }
        val visit = activity.repoManger.getAllVisits().first { it.tourVisitId == "visit-1" }
        // The map screen takes the visit itself. The list's click listener takes a holder and a
        // position, passed as 0 here.
        when (val screen = activity.storesScreen()) {
            is TourVisitMapFragment -> screen.handleStoreClick(visit)
            else -> StoreItemClickListener(screen as TourVisitListFragment)(TourVisitHolder(visit), 0)
        }
        // The activity is returned still on the Stores tab. Each caller waits for the destination
        // it expects.
        return activity
    }

    /** The Stores tab's bottom button (Nikal raha hun, Reached), then Haan on the dialog it opens. */
    private fun proceedAndConfirm(activity: HomeActivity) {
        (activity.storesHost()!!.parentFragment as PagerBaseFragment).bottomButton.performClick()
        // The dialog appears only after the tap, and dialog() reports it only once its view
        // exists.
        settle { dialog(activity) != null }
        dialog(activity)!!.requireView().findViewById<View>(R.id.positiveButton)!!.performClick()
    }

    /**
     * Searches only the current Stores screen's child fragments, and skips any dialog that has no
     * view yet.
     */
    private fun dialog(activity: HomeActivity) = activity.storesScreen()?.childFragmentManager?.fragments
        ?.filterIsInstance<BazaarGeneralDialog>()?.firstOrNull { it.view != null }

    @Test
    fun goingToTheCustomerMarksTheVisitStartedOnTheServer() {
        val activity = openVisit()
        settle { activity.storesAt() == R.id.tourVisitGoToFragment }
        // The confirm dialog waits for the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // No dialog appears by itself on the go-to screen, so it opens only through the bottom
        // button.
        assertNull(dialog(activity))
        proceedAndConfirm(activity)
        settle { activity.storesAt() == R.id.tourVisitOnTheWayFragment }
        assertEquals(R.id.tourVisitOnTheWayFragment, activity.storesAt())
        // The STARTED event reached the backend and is the newest on visit-1.
        assertEquals("STARTED", events().last())
    }

    @Test
    fun reachingOutsideTheGeofenceIsRefusedAndInsideOpensTheTasks() {
        // Adds the GEOFENCING tag to the backend's feature list before login, so the app reads it
        // enabled.
        @Suppress("UNCHECKED_CAST")
        (backend.state["featureTags"] as MutableList<Any?>).add(mapOf("name" to "GEOFENCING", "isEnabled" to true))
        // With status STARTED, the visit opens on the on-the-way screen.
        visit()["status"] = "STARTED"
        // With store verification already complete, reaching leads to the tasks screen rather than
        // to customer signup verification as in atSignupVerification.
        tasks()["storeVerification"] = mapOf("isCompleted" to true)
        val activity = openVisit()
        settle { activity.storesAt() == R.id.tourVisitOnTheWayFragment }
        RiderSession.gpsFix(24.9207, 67.0971) // 300 m off: the radius is 150 m
        proceedAndConfirm(activity)
        // The refusal shows only as a toast. The screen is checked below to still be on the way.
        settle { toast()?.startsWith("Aap dukan se") == true }
        assertTrue(toast().orEmpty(), toast()?.startsWith("Aap dukan se") == true)
        assertEquals(R.id.tourVisitOnTheWayFragment, activity.storesAt())
        // Back at the customer's coordinates, inside the radius, the same confirmation is
        // accepted.
        RiderSession.gpsFix(24.9180, 67.0971)
        proceedAndConfirm(activity)
        settle { activity.storesAt() == R.id.performVisitTaskFragment }
        assertEquals(R.id.performVisitTaskFragment, activity.storesAt())
        assertEquals("REACHED", events().last())
    }

    @Test
    fun theCollectionDetailShowsTheStandInsAmount() {
        val activity = openVisit()
        settle { activity.storesAt() == R.id.tourVisitGoToFragment }
        val goTo = activity.storesScreen() as TourVisitGoToFragment
        // Runs TaskItemClickHandler for the TOUR_COLLECTION task taken from the ongoing visit's
        // task list. first throws if the visit has no such task.
        TaskItemClickHandler(goTo)(goTo.onGoingTourVisitEntity.toTaskList().first { it.taskType == TaskType.TOUR_COLLECTION })
        settle { activity.storesAt() == R.id.collectionDetailFragment && texts(activity).isNotEmpty() }
        // The amount is matched in its comma-grouped form, as the detail screen shows it.
        assertTrue(texts(activity).toString(), texts(activity).any { "1,500" in it })
    }

    @Test
    fun backFromAnOpenedVisitStaysInTheApp() {
        val activity = openVisit()
        settle { activity.storesAt() == R.id.tourVisitGoToFragment }
        activity.onBackPressed()
        settle { activity.storesAt() != R.id.tourVisitGoToFragment }
        // Back leaves the go-to screen but must not finish the activity.
        assertFalse(activity.isFinishing)
        assertTrue(activity.storesAt() != R.id.tourVisitGoToFragment)
    }

    /** From on the way to a started visit, reached and confirmed: the signup verification's first question. */
    private fun atSignupVerification(): HomeActivity {
        // Here storeVerification is not set complete, unlike in the geofence test, and reaching
        // lands on customer signup verification.
        visit()["status"] = "STARTED"
        val activity = openVisit()
        settle { activity.storesAt() == R.id.tourVisitOnTheWayFragment }
        proceedAndConfirm(activity)
        // Waits for both answer buttons, since the destination can be current before its Compose
        // content is laid out.
        settle { activity.storesAt() == R.id.customerSignupVerificationFragment && button(activity, "HAAN") != null && button(activity, "NAHI") != null }
        return activity
    }

    @Test
    fun aRejectedCustomersOrdersAreCancelled() {
        val activity = atSignupVerification()
        // NAHI: the customer is not there.
        button(activity, "NAHI")!!.invoke()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog asks its question and names its two answers.
        val asked = root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(asked.toString(), asked.containsAll(listOf("Customer exist nahi karta hai?", "HAAN KARTI HAI", "NAHI KARTI")))
        ShadowDialog.getLatestDialog().onBackPressed() // the dialog's NAHI KARTI: its dismiss
        // A lambda, so each check rereads the orders. all() is true on an empty list, which is why
        // the wait also requires the CANCELLED event.
        val cancelled = { activity.repoManger.getOrdersForStore("visit-1").all { it.tourVisitStatus == TourVisitStatus.CANCELLED } }
        settle { "CANCELLED" in events() && cancelled() }
        assertTrue(cancelled())
        assertEquals("CANCELLED", events().last())
    }

    @Test
    fun anApprovedOneStoresTheVerification() {
        val activity = atSignupVerification()
        button(activity, "HAAN")!!.invoke() // the shop is there
        // After HAAN, the next question asks whether the shop's location is right.
        frames { "Dukaan ke location sahi hai ke nahi?" in texts(activity) }
        button(activity, "NAHI")!!.invoke() // its location is not: the map, its centre confirmed
        frames { button(activity, "Confirm") != null }
        button(activity, "Confirm")!!.invoke()
        frames { button(activity, "TASVEER LEN") != null }
        // The phone's back camera.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Lens facing, sensor orientation and hardware level are set on a shadow characteristics
        // object before it is registered.
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        // The stream configuration map lists the 320 by 240 output sizes the shadow camera offers
        // for each format.
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(0x21, Size(320, 240)).addOutputSize(Size(320, 240)) // the camera's JPEG (BLOB) and preview sizes
            .addOutputSize(ImageFormat.YUV_420_888, Size(320, 240)).build())
        // Registers the camera under id "0" with the application's CameraManager shadow.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        // The permission is granted ahead of time, so the tap below reaches the camera without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        button(activity, "TASVEER LEN")!!.invoke()
        frames { preview(activity.window.decorView)?.previewStreamState?.value == PreviewView.StreamState.STREAMING } // the camera's picture shows
        button(activity, "Tasveer lein")!!.invoke()
        frames { button(activity, "OK") != null } // the photo's preview
        button(activity, "OK")!!.invoke()
        // runBlocking because the repository lookup suspends. A lambda, so each check queries
        // again.
        val stored = { runBlocking { activity.repoManger.findVerificationByVisitId("cust-1") } }
        frames { stored()?.isCompleted == true }
        // The verification is stored APPROVED after HAAN on the first question and a confirmed
        // location.
        assertEquals("APPROVED", stored()?.status)
        // The stored verification carries the id of the photo taken above.
        assertTrue(stored()?.imageId.orEmpty().isNotEmpty())
    }

    @Test
    fun aVerificationTheServerHasLeavesTheVisitsSyncToTheServer() {
        // Completed on the server, as the stand-in marks it once a verification is synced: the login reads it so.
        tasks()["storeVerification"] = mapOf("isCompleted" to true)
        val activity = RiderSession.login()
        // Waits for the visits and for the fulfilment state to be Idle, so the sync starts after
        // login has finished its own work.
        settle { activity.repoManger.getAllVisits().isNotEmpty() && activity.fulfilmentViewModel.state.value == FulfilmentState.Idle }
        // Starts the tour sync by hand.
        activity.syncToursIntent()
        @Suppress("UNCHECKED_CAST")
        val syncs = { backend.state["syncs"] as List<Map<String, Any?>>? ?: emptyList() }
        // Two sync requests, one for each visit in the backend state, including visit-1 whose
        // verification is already complete.
        settle { syncs().size == 2 }
        // Compared as sets, so the order in which the visits sync does not matter.
        assertEquals(setOf("visit-1", "visit-2"), syncs().map { it["tourVisitId"] }.toSet())
    }

    /** Settles as the phone's clock runs on (Compose's navigation and frames need it). */
    private fun frames(done: () -> Boolean) = RiderSession.passing(done = done)

    @Test
    fun withSequenceLockingTheFreshToursFirstVisitOpens() {
        @Suppress("UNCHECKED_CAST")
        (backend.state["featureTags"] as MutableList<Any?>).add(mapOf("name" to "ORDER_SEQUENCE_LOCKING", "isEnabled" to true))
        val activity = openVisit()
        settle { activity.storesAt() == R.id.tourVisitGoToFragment }
        assertEquals(R.id.tourVisitGoToFragment, activity.storesAt())
    }

    @Test
    fun cancellingAReachedVisitMarksItCancelledHereAndOnTheServer() {
        // A REACHED visit opens straight on the tasks screen.
        visit()["status"] = "REACHED"
        val activity = openVisit()
        settle { activity.storesAt() == R.id.performVisitTaskFragment && button(activity, "Cancel") != null }
        button(activity, "Cancel")!!.invoke()
        settle { activity.storesAt() == R.id.orderSummaryFragment }
        // Checked locally through repoManger. The next line checks the backend's event list.
        assertEquals(TourVisitStatus.CANCELLED, activity.repoManger.getAllVisits().first { it.tourVisitId == "visit-1" }.status)
        assertEquals("CANCELLED", events().last())
        assertEquals(R.id.orderSummaryFragment, activity.storesAt())
    }

    @Test
    fun completingAPaidVisitMarksItCompletedHereAndOnTheServer() {
        // Starts at the tasks screen, as in the cancel test.
        visit()["status"] = "REACHED"
        // Clears the collection and pickup tasks, so the order task is the one this test performs
        // before completing.
        tasks()["collectionTasks"] = emptyList<Any>()
        tasks()["pickupTasks"] = emptyList<Any>()
        val activity = openVisit()
        settle { activity.storesAt() == R.id.performVisitTaskFragment && button(activity, "Order Task") != null }
        button(activity, "Order Task")!!.invoke()
        settle { activity.storesAt() == R.id.visitTaskDeliveryFragment }
        (activity.storesHost()!!.parentFragment as PagerBaseFragment).spotCartButton.performClick() // the bill
        settle { activity.storesAt() == R.id.billingFragment }
        proceedAndConfirm(activity) // Receive payment, then Haan
        // The done animation plays, then the tasks screen is back with its Complete button enabled.
        settle(60) {
            // Each check lets 500 ms of main-looper time pass, so the done animation can run
            // between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // enabled = true accepts the button only once its node has no Disabled property.
            activity.storesAt() == R.id.performVisitTaskFragment && button(activity, "VISIT COMPLETE KAREIN", enabled = true) != null
        }
        button(activity, "VISIT COMPLETE KAREIN", enabled = true)!!.invoke()
        settle { activity.storesAt() == R.id.orderSummaryFragment }
        // Checked locally through repoManger. The next line checks the backend's event list.
        assertEquals(TourVisitStatus.COMPLETED, activity.repoManger.getAllVisits().first { it.tourVisitId == "visit-1" }.status)
        assertEquals("COMPLETED", events().last())
    }

    private fun preview(view: View) = RiderSession.find(view, PreviewView::class.java)

    private fun root(view: View) = RiderSession.find(view, ViewRootForTest::class.java)

    /**
     * The merged semantics tree of the current Stores screen's Compose root. It is empty when
     * there is no screen, view or root.
     */
    private fun nodes(activity: HomeActivity) =
        activity.storesScreen()?.view?.let(::root)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()

    /**
     * Flattens every node's Text values in tree order. Editable field contents are not included.
     */
    private fun texts(activity: HomeActivity) =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The visit-tasks screen's button showing [label], as a tap on it. */
    private fun button(activity: HomeActivity, label: String, enabled: Boolean = false): (() -> Unit)? =
        nodes(activity).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
            ?.config?.takeIf { !enabled || SemanticsProperties.Disabled !in it }
            ?.getOrNull(SemanticsActions.OnClick)?.action?.let { { it() } }
}
