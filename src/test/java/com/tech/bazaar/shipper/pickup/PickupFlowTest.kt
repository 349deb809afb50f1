/*
 * Drives pickup and drop-ship pickup visits from HomeActivity's Stores tab, with the StandIn rule
 * supplying the backend and RiderSession logging the rider in. Each test first edits the backend's
 * visit or tour maps, then opens a visit through openFromTheList and acts on the screen. Compose
 * elements are reached through their semantics nodes, and View screens through their views. run is
 * the one wait loop: it moves the main looper's clock on, lays out the Compose root so lazy rows
 * exist, and checks a condition. Sync results are read from the backend's state through visit,
 * tasks and syncs.
 */
package com.tech.bazaar.shipper.pickup

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.dialog.BazaarGeneralDialog
import com.tech.bazaar.shipper.dropship.view.DropShipPickupFragment
import com.tech.bazaar.shipper.dropship.view.DropshipPickupQuantitySheetDialogFragment
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.tour_order.model.TourVisitHolder
import com.tech.bazaar.shipper.tour_order.view.OpenStoreListCallback
import com.tech.bazaar.shipper.tour_order.view.StoreItemClickListener
import com.tech.bazaar.shipper.tour_order.view.TourVisitListFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitMapFragment
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.DropshipPickState
import state.FulfilmentState
import testsupport.RiderSession
import testsupport.StandIn
import testsupport.RiderSession.settle
import testsupport.RiderSession.storesAt
import testsupport.RiderSession.storesScreen
import java.time.Duration

/**
 * Pick-ups and drop-ship pick-ups, from the launcher with the stand-in's rider logged in: a reached pickup-only
 * visit's batches picked and confirmed, a finished one's summary, and the drop-ship pickup confirmed before the tour.
 */
@RunWith(RobolectricTestRunner::class)
class PickupFlowTest {

    /**
     * Declared as a JUnit rule, so its setup and teardown wrap each test.
     */
    @get:Rule
    val standIn = StandIn()

    /**
     * A getter rather than a stored field, so it always returns the rule's current backend.
     */
    private val backend get() = standIn.backend

    @Suppress("UNCHECKED_CAST")
    private fun visit(id: String) = (backend.state["visits"] as List<MutableMap<String, Any?>>).first { it["id"] == id }

    @Suppress("UNCHECKED_CAST")
    private fun tasks(id: String) = visit(id)["tasks"] as Map<String, Any?>

    /**
     * An absent syncs entry reads as an empty list, so counts start at zero before any sync.
     */
    @Suppress("UNCHECKED_CAST")
    private fun syncs() = backend.state["syncs"] as List<Map<String, Any?>>? ?: emptyList()

    /**
     * Set by openFromTheList so that run can lay out the Stores screen; until then it is null and
     * run skips the layout.
     */
    private var home: HomeActivity? = null

    /**
     * Settles as the phone's clock runs on (animations, Compose frames and delays need it), the Stores tab's
     * Compose screen measured and laid out as its frame's draw pass would (lazy lists compose their rows then).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun run(done: () -> Boolean) = settle {
        // Each pass moves the looper clock 50 ms on, so posted delays and animations fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The layout happens before done() so that the semantics nodes of newly composed lazy rows
        // exist when the condition looks for them.
        home?.storesScreen()?.view?.let(::root)?.measureAndLayoutForTest()
        done()
    }

    /**
     * True once the fulfilment view model has left Loading, which syncWhenIdle waits for before
     * starting a sync.
     */
    private fun idle(activity: HomeActivity) = activity.fulfilmentViewModel.state.value != FulfilmentState.Loading

    /** The visits' sync, as the Stores tab's list sends it, once no other sync runs. */
    private fun syncWhenIdle(activity: HomeActivity) {
        run { idle(activity) }
        activity.syncToursIntent()
    }

    /** The tour started on the map; logs in, opens the Stores tab's list and taps [visitId] in it (or taps it on the map). */
    private fun openFromTheList(visitId: String, started: Boolean = true, onTheMap: Boolean = false): HomeActivity {
        // With started false the backend's tourStatus is left as it is, which the drop-ship tests
        // use, since their pickup confirmation comes when the tour has not started.
        if (started) {
            @Suppress("UNCHECKED_CAST")
            (backend.state["planTour"] as MutableMap<String, Any?>)["tourStatus"] = "ATTEMPTED"
        }
        val activity = RiderSession.login().also { home = it }
        // The wait needs exactly two visits in the repository and the map on screen.
        run { activity.repoManger.getAllVisits().size == 2 && activity.storesScreen() is TourVisitMapFragment }
        // On the map path the visit is tapped directly, and the list is never opened.
        if (onTheMap) return activity.also { (it.storesScreen() as TourVisitMapFragment).handleStoreClick(it.repoManger.getAllVisits().first { v -> v.tourVisitId == visitId }) }
        // The list is opened and the row tapped by calling the fragments' callbacks directly, with
        // position 0 whatever place the visit has in the list.
        OpenStoreListCallback(activity.storesScreen() as TourVisitMapFragment).invoke()
        run { activity.storesScreen() is TourVisitListFragment }
        val visit = activity.repoManger.getAllVisits().first { it.tourVisitId == visitId }
        StoreItemClickListener(activity.storesScreen() as TourVisitListFragment)(TourVisitHolder(visit), 0)
        return activity
    }

    private fun root(view: View) = RiderSession.find(view, ViewRootForTest::class.java)

    /**
     * Only clickable nodes from the merged tree are kept, so text inside a button matches the
     * button itself, whose OnClick the callers invoke.
     */
    private fun node(activity: HomeActivity, matches: (SemanticsNode) -> Boolean) = activity.storesScreen()?.view?.let(::root)
        ?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.filter(matches)

    /**
     * A node matches when any of its texts contains the given text, so part of a label is enough.
     */
    private fun withText(text: String): (SemanticsNode) -> Boolean =
        { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true }

    /** A tap on the Compose screen's clickable element showing [text]. */
    private fun tap(activity: HomeActivity, text: String) {
        // Waits for the element first; if several match, the first one is tapped.
        run { node(activity, withText(text)).isNotEmpty() }
        node(activity, withText(text)).first().config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun chosenBatchesConfirmThePickupTheAnimationReturnsToTheVisitAndSyncCompletesItOnTheServer() {
        (backend.state["visits"] as List<MutableMap<String, Any?>>).forEach { it["status"] = "ATTEMPTED" }
        // After this line visit-2 is the only visit that is REACHED; every other visit is
        // ATTEMPTED.
        visit("visit-2")["status"] = "REACHED"
        val activity = openFromTheList("visit-2")
        run { activity.storesAt() == R.id.performVisitTaskFragment }
        tap(activity, "Pickup Task")
        run { activity.storesAt() == R.id.pickupTaskListFragment }
        tap(activity, "RET-2")
        run { activity.storesAt() == R.id.pickupTaskFragment }
        tap(activity, "Biscuits 12-pack")
        // One from each of the two batches: the item's 2.
        run { node(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Add") }.size == 2 }
        // Each Add press is followed by one pass of run, so the screen recomposes before the next
        // press.
        node(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Add") }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke(); run { true } }
        tap(activity, "SELECTION COMPLETE KAREIN")
        // Waits until the confirm button has no Disabled property, so that the tap below lands on
        // a button that is enabled.
        run { node(activity, withText("SAMAAN CONFIRM KAREIN")).any { it.config.getOrNull(SemanticsProperties.Disabled) == null } }
        tap(activity, "SAMAAN CONFIRM KAREIN")
        run { activity.storesAt() == R.id.performVisitTaskFragment }
        assertEquals(R.id.performVisitTaskFragment, activity.storesAt())
        // single() fails unless the visit holds exactly one pickup task; COMPLETED here is the
        // local state, before any sync.
        val task = activity.repoManger.getAllVisits().first { it.tourVisitId == "visit-2" }.pickupTasks.single()
        assertEquals(TourVisitStatus.COMPLETED, task.tourVisitStatus)

        syncWhenIdle(activity)
        @Suppress("UNCHECKED_CAST")
        val onServer = (tasks("visit-2")["pickupTasks"] as List<Map<String, Any?>>).single()
        // run polls the map taken before the wait, so it sees pickupStatus change only as that map
        // is updated in place.
        run { onServer["pickupStatus"] == "COMPLETED" }
        assertEquals("COMPLETED", onServer["pickupStatus"])
        @Suppress("UNCHECKED_CAST")
        val batches = ((onServer["items"] as List<Map<String, Any?>>).single()["batches"] as List<Map<String, Any?>>)
        // Each of the two batches received 1, matching the two Add presses; quantities are
        // compared as Double whatever number type the JSON held.
        assertEquals(listOf("SB-2" to 1.0, "SB-3" to 1.0), batches.map { it["systemBatchCode"] to (it["quantityReceived"] as Number).toDouble() })
    }

    @Test
    fun aFinishedPickupOnlyVisitShowsItsPickupSummary() {
        visit("visit-2")["status"] = "COMPLETED"
        val activity = openFromTheList("visit-2", onTheMap = true)
        // Waits for the summary screen and for some text on it, since the Compose content appears
        // after the navigation.
        run { activity.storesAt() == R.id.pickupSummaryFragment && texts(activity).isNotEmpty() }
        assertEquals(R.id.pickupSummaryFragment, activity.storesAt())
        // The texts are passed as the message, so a failure lists what the screen showed.
        assertTrue(texts(activity).toString(), "Biscuits 12-pack" in texts(activity))
    }

    @Test
    fun cancellingAReachedPickupOnlyVisitShowsItsSummary() {
        visit("visit-2")["status"] = "REACHED"
        val activity = openFromTheList("visit-2")
        RiderSession.gpsFix(24.8722, 67.0616) // at the shop: the event carries the rider's place
        run { activity.storesAt() == R.id.performVisitTaskFragment }
        tap(activity, "Cancel")
        run { activity.storesAt() == R.id.orderSummaryFragment }
        assertEquals(R.id.orderSummaryFragment, activity.storesAt())
        // The cancel is read as the last entry in the visit's events on the backend.
        @Suppress("UNCHECKED_CAST")
        assertEquals("CANCELLED", (visit("visit-2")["events"] as List<Map<String, Any?>>).last()["eventType"])
    }

    /**
     * Uses the unmerged tree, so each text is listed on its own, including text inside clickable
     * rows.
     */
    private fun texts(activity: HomeActivity) = activity.storesScreen()?.view?.let(::root)?.semanticsOwner
        ?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The pickup confirmation (the visit holds a drop-ship order and the tour has not started): Haan. */
    private fun confirmThePickup(activity: HomeActivity) {
        // A lambda, so each call looks at the child fragments again; only a dialog whose view
        // exists counts, because the button is looked up in that view.
        val dialog = { activity.storesScreen()?.childFragmentManager?.fragments?.filterIsInstance<BazaarGeneralDialog>()?.firstOrNull { it.view != null } }
        run { dialog() != null }
        dialog()!!.requireView().findViewById<View>(R.id.positiveButton)!!.performClick()
    }

    @Test
    fun aDropShipVisitWithNothingToPickOpensItsPickupScreen() {
        // Empties visit-1's drop-ship pick list before login, so its pickup screen loads with no
        // rows.
        @Suppress("UNCHECKED_CAST")
        (tasks("visit-1")["dropShipTask"] as MutableMap<String, Any?>)["dropShipPickSubTasks"] = mutableListOf<Any?>()
        val activity = openFromTheList("visit-1", started = false)
        confirmThePickup(activity)
        // Looks up the current Stores screen on each call; null until it is a
        // DropShipPickupFragment with a view.
        val screen = { (activity.storesScreen() as? DropShipPickupFragment)?.takeIf { it.view != null } }
        run { screen()?.dropshipPickViewModel?.stateFlow?.value is DropshipPickState.Loaded }
        // The loaded list is bound 100 ms later: no rows, and nothing thrown (a phone's app would close).
        val thrown = ArrayList<Throwable>()
        // Errors thrown while the looper runs the delayed bind are collected here instead of
        // ending the test, and finally removes the handler so it does not outlive the test.
        Thread.currentThread().setUncaughtExceptionHandler { _, error -> thrown.add(error) }
        try {
            // 500 ms covers the 100 ms delay before the list is bound.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertEquals(emptyList<Throwable>(), thrown)
        assertEquals(0, screen()!!.pickupTaskListAdapter.itemCount)
    }

    @Test
    fun aDropShipQuantityIsStoredInTheSalesUnitAndReachesTheServerOnceWithItsVisit() {
        val activity = openFromTheList("visit-1", started = false)
        confirmThePickup(activity)
        // Waits for the click listener, not just the row, so the tap below reaches a row that
        // handles it.
        run { (activity.storesScreen() as? DropShipPickupFragment)?.takeIf { it.view != null }?.binding?.shimmerList
            ?.findViewHolderForAdapterPosition(0)?.itemView?.hasOnClickListeners() == true }
        val screen = activity.storesScreen() as DropShipPickupFragment
        screen.binding.shimmerList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Looked up by tag on each call, so it gives null once the sheet is gone.
        val sheet = { screen.childFragmentManager.findFragmentByTag("ProductQuantitySheetDialogFragment") as DropshipPickupQuantitySheetDialogFragment? }
        run { sheet()?.view != null }
        // Confirming an empty field leaves the sheet open.
        sheet()!!.binding.inputField.setText("")
        sheet()!!.binding.hint.performClick()
        assertNotNull(sheet()?.view)
        // One carton of the two: 12 bags, the order item's sales unit.
        sheet()!!.binding.inputField.setText("1")
        sheet()!!.binding.hint.performClick()
        // The stored quantity is checked only after headerText is enabled, which is when the pick
        // has been applied.
        run { screen.binding.headerText.isEnabled }
        assertEquals(12, activity.repoManger.findOrderItem("item-3")!!.quantity)
        // Tapping the enabled header confirms the pickup and returns to the store list.
        screen.binding.headerText.performClick()
        run { activity.storesAt() == R.id.storeListFragment }

        // pick is the backend's one drop-ship sub-task map, taken before the sync and then polled
        // as it changes.
        @Suppress("UNCHECKED_CAST")
        val pick = ((tasks("visit-1")["dropShipTask"] as Map<String, Any?>)["dropShipPickSubTasks"] as List<Map<String, Any?>>).single()
        syncWhenIdle(activity)
        // The sync counts as done when the backend marks the pick isLocked and the view model is
        // idle again.
        run { pick["isLocked"] == true && idle(activity) }
        // The server holds 1, the carton count, while the local order item holds 12.
        assertEquals(1.0, (pick["quantityPicked"] as Number).toDouble(), 0.0)
        // Synced again: the goods received went out once, with the drop-ship visit.
        val before = syncs().size
        syncWhenIdle(activity)
        // Waits for at least two more sync records than there were before this second sync.
        run { syncs().size >= before + 2 }
        // Keeps only the syncs whose dropShipPickupTasks list is not empty; across both syncs that
        // must be exactly one record, for visit-1.
        val sent = syncs().filter { (it["tourVisitTasksRequestDto"] as Map<*, *>)["dropShipPickupTasks"] != emptyList<Any>() }
        assertEquals(listOf("visit-1"), sent.map { it["tourVisitId"] })
    }
}
