/*
 * Each test edits the in-memory state maps of its StandIn backend (visits, planTour, topUps,
 * breakdowns, returnsReceived) and then logs a rider in. It drives HomeActivity's Inventory and
 * Stores screens and checks the words shown, the repository behind repoManger, and the maps the
 * backend keeps. Order matters: visitDone and every state edit meant for the first fetch must run
 * before RiderSession.login. Edits made after login only reach the app through a later fetch, such
 * as opening the visit list or reconciliation again. validationScreen and lock build on
 * loggedInOnTheDoneTour, so all validation tests start from the same done visit.
 */
package com.tech.bazaar.shipper.plan_tour

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.home.hosts.InventoryNavHostFragment
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.home.view.HomeFragment
import com.tech.bazaar.shipper.plan_tour.view.TourValidationFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitListFragment
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.RiderSession
import testsupport.RiderSession.toast
import testsupport.StandIn
import testsupport.RiderSession.screen
import testsupport.RiderSession.settle
import testsupport.RiderSession.storesAt
import testsupport.RiderSession.storesHost
import testsupport.RiderSession.storesScreen
import testsupport.TourEndTestHost.words

/**
 * The tour's end, from the launcher with the stand-in's rider logged in on a tour whose visit is done (on the
 * server: COMPLETED, one of each item returned): the inventory, the wallets and reasons in storage, the orders'
 * statuses.
 */
@RunWith(RobolectricTestRunner::class)
class TourEndTest {

    /**
     * JUnit builds a new instance of this class for every test method, and so a new StandIn each
     * time; edits to backend.state do not carry from one test to the next.
     */
    @get:Rule
    val standIn = StandIn()

    /**
     * A getter, so every use reads standIn.backend again rather than keeping a copy.
     */
    private val backend get() = standIn.backend

    @Suppress("UNCHECKED_CAST")
    private fun order(): MutableMap<String, Any?> {
        // Finds visit-1 in the visits list; first throws if there is none.
        val visit = (backend.state["visits"] as List<MutableMap<String, Any?>>).first { it["id"] == "visit-1" }
        // single throws unless visit-1 has exactly one order task. The map returned is the live
        // entry in backend.state, so writes to it change what the backend serves.
        return ((visit["tasks"] as Map<String, Any?>)["orderTasks"] as List<MutableMap<String, Any?>>).single()
    }

    /** The visit done on the server: delivered, one of each item returned. */
    @Suppress("UNCHECKED_CAST")
    private fun visitDone() {
        (backend.state["visits"] as List<MutableMap<String, Any?>>).forEach { it["status"] = "COMPLETED" }
        // order() is called again here, but it finds the same map each time, so both writes land
        // on one order task.
        order()["tourOrderStatus"] = "COMPLETED"
        (order()["orderItems"] as List<MutableMap<String, Any?>>).forEach {
            // Stored as doubles. For an item of quantity 6, this gives 1.0 returned and 5.0
            // delivered; for quantity 4, 1.0 returned and 3.0 delivered.
            it["returnedQuantity"] = 1.0
            // Throws if an item has no numeric quantity, because the cast to Number fails on null.
            it["deliveredQuantity"] = (it["quantity"] as Number).toDouble() - 1
        }
    }

    /**
     * visitDone runs first so the fetch made at login already carries the completed visit.
     */
    private fun loggedInOnTheDoneTour(): HomeActivity {
        visitDone()
        val activity = RiderSession.login()
        // Waits until the fetched visits are stored, so callers start after the tour has landed in
        // the repository.
        settle { activity.repoManger.getAllVisits().isNotEmpty() }
        return activity
    }

    @Test
    fun theInventoryShowsWhatRemainsOfEachLoadedItem() {
        val activity = loggedInOnTheDoneTour()
        val home = activity.screen() as HomeFragment
        (home.viewPager as ViewPager2).setCurrentItem(1, false)
        // Waits for the host to have a view, because requireView on the next line throws without
        // one.
        settle { home.childFragmentManager.fragments.any { it is InventoryNavHostFragment && it.view != null } }
        val root = home.childFragmentManager.fragments.first { it is InventoryNavHostFragment }.requireView()
        // Waits for both item names, since the inventory fills in after the tab is shown.
        settle { "Cooking Oil 1L" in words(root) && "Tea 450g" in words(root) }
        val shown = words(root)
        // Oil: 4 loaded, 3 delivered; tea: 5 loaded (of 6 ordered), 5 delivered.
        assertEquals("1", shown[shown.indexOf("Cooking Oil 1L") + 1])
        // Tea: 5 loaded minus 5 delivered leaves 0, even though 6 were ordered.
        assertEquals("0", shown[shown.indexOf("Tea 450g") + 1])
    }

    @Test
    fun theOrdersWalletAndTheReasonsLandInStorage() {
        val repo = loggedInOnTheDoneTour().repoManger
        // The wallet and the reasons limit can arrive at different times, so settle waits on both
        // before anything is asserted.
        settle { repo.getAllTourOrders().any { it.orderNumber == "ORD-1" && it.wallet == 300.0 } && repo.getReasonsLimit() == 2 }
        assertEquals(300.0, repo.getAllTourOrders().single { it.orderNumber == "ORD-1" }.wallet)
        assertEquals(listOf("Dukaan band hai", "Paisey nahi hain"), repo.getReasonTexts())
        assertEquals(2, repo.getReasonsLimit())
    }

    @Test
    fun theVisitListRefreshesTheOrdersStatusesFromTheServer() {
        val activity = loggedInOnTheDoneTour()
        // Set after login, so storage can only learn the new status from a later fetch, and the
        // list screen opened below is what triggers one.
        order()["tourOrderStatus"] = "NOT_ATTEMPTED"
        // The map is the Stores tab's first screen after the gate; navigating before it is reached
        // would start from a different back stack.
        RiderSession.passing { activity.storesAt() == R.id.storeLocationMapFragment }
        activity.storesHost()!!.navController.navigate(R.id.storeListFragment)
        val repo = activity.repoManger
        // ORD-1's two items have quantities 4 and 6 (3 + 1 and 5 + 1 from visitDone). A
        // NOT_ATTEMPTED order returns all of them, so sorting makes the check independent of item
        // order.
        settle { repo.getAllTourOrders().single { it.orderNumber == "ORD-1" }.tourVisitStatus == TourVisitStatus.NOT_ATTEMPTED }
        assertEquals(TourVisitStatus.NOT_ATTEMPTED, repo.getAllTourOrders().single { it.orderNumber == "ORD-1" }.tourVisitStatus)
        // Its items come back whole.
        assertEquals(listOf(4, 6), repo.getOrderItemsByOrderNumbers(listOf("ORD-1")).map { it.returnQuantity }.sorted())
    }

    @Test
    fun reconciliationsCashStepFollowsTheCashTowersStatus() {
        // LOCKED is set before login, so reconciliation first opens on a locked tour that still
        // shows the cash step.
        @Suppress("UNCHECKED_CAST")
        (backend.state["planTour"] as MutableMap<String, Any?>)["tourStatus"] = "LOCKED"
        val activity = loggedInOnTheDoneTour()
        RiderSession.passing { activity.storesAt() == R.id.storeLocationMapFragment }
        val cashStep = activity.getString(R.string.view_cash_validation)
        activity.storesHost()!!.navController.navigate(R.id.tourReconciliationFragment)
        // The label is read from the resources, so the test still holds if the wording changes.
        settle { cashStep in words(activity.storesScreen()!!.requireView()) }
        assertTrue(cashStep in words(activity.storesScreen()!!.requireView()))
        // The tour's cash received at the tower: the next look shows the tour completed, with no step left to take.
        backend.state["topUps"] = mutableListOf(mapOf("sourceId" to "T-1001", "amountCollected" to 5950.0))
        // Navigating to the same destination again makes reconciliation fetch again and see the
        // top-up.
        activity.storesHost()!!.navController.navigate(R.id.tourReconciliationFragment)
        val submitted = activity.getString(R.string.return_submitted)
        // Waits until neither the cash step nor the return_submitted text is shown: the tour
        // completed with nothing left to do.
        settle { words(activity.storesScreen()!!.requireView()).none { it == cashStep || it == submitted } }
        assertFalse(cashStep in words(activity.storesScreen()!!.requireView()))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aCollectionOfficersTopUpReachesTheServerAndOpensReconciliation() {
        // One collection, collected and deposited in full at Konnect.
        val activity = collectionOfficersTour(1500.0, 1500.0)
        (activity.storesScreen() as TourVisitListFragment).binding.firstText.performClick()
        // The tap on firstText sends the top-up; reaching reconciliation shows that the call came
        // back.
        settle { activity.storesAt() == R.id.tourReconciliationFragment }
        // single also proves that the tap sent exactly one top-up.
        val topUp = (backend.state["topUps"] as List<Map<String, Any?>>).single()
        assertEquals("T-1001", topUp["sourceId"])
        // Compared with a delta of 0.0, so the amount must be exactly 1500.0.
        assertEquals(1500.0, (topUp["amountCollected"] as Number).toDouble(), 0.0)
        assertEquals(R.id.tourReconciliationFragment, activity.storesAt())
    }

    @Test
    fun aCollectionOfficerWhoDepositedEveryRupeeCanCompleteTheTour() {
        // Two collections, 100.1 and 200.2, deposited as 300.3: their sum in doubles is 300.29999999999995.
        val activity = collectionOfficersTour(300.3, 100.1, 200.2)
        // collectionOfficersTour already waited for firstText. This assert makes the outcome
        // explicit: 100.1 + 200.2 in doubles falls just short of 300.3, and the button must still
        // be offered.
        assertTrue((activity.storesScreen() as TourVisitListFragment).binding.firstText.isShown)
    }

    /**
     * A collection officer's tour: visit-1 with only its collection, one copy for each of [amounts], each collected,
     * and [deposit] paid in at Konnect. Returns once the visit list offers completing the tour.
     */
    @Suppress("UNCHECKED_CAST")
    private fun collectionOfficersTour(deposit: Double, vararg amounts: Double): HomeActivity {
        // first throws if visit-1 is missing. The whole visits list is then replaced by a list
        // holding only this visit.
        val visit = (backend.state["visits"] as List<MutableMap<String, Any?>>).first { it["id"] == "visit-1" }
        backend.state["visits"] = mutableListOf(visit)
        val tasks = visit["tasks"] as MutableMap<String, Any?>
        // With no order task and no drop-ship task, visit-1 carries only its collection.
        tasks["orderTasks"] = emptyList<Any?>()
        tasks["dropShipTask"] = null
        // single throws unless visit-1 has exactly one collection task to copy.
        val collection = (tasks["collectionTasks"] as List<MutableMap<String, Any?>>).single()
        collection["collectionStatus"] = "COMPLETED"
        // amounts.first() throws if no amounts are given, so at least one is required.
        collection["amountToBeCollected"] = amounts.first()
        // Each copy is the original map with a new taskId, transactionId, referenceId and amount;
        // the plus operator lets the new values win. For amounts 100.1 and 200.2, the original
        // gets 100.1 and a copy col-2 gets 200.2. Numbering starts at 2 because the original task
        // counts as the first.
        tasks["collectionTasks"] = listOf(collection) + amounts.drop(1).mapIndexed { i, amount ->
            collection + mapOf("taskId" to "col-${i + 2}", "transactionId" to "txn-${i + 2}", "referenceId" to "ref-col-${i + 2}", "amountToBeCollected" to amount)
        }
        visit["status"] = "COMPLETED"
        // The deposit is registered before login, so the first fetches already see it.
        backend.depositAtKonnect(deposit)
        val activity = RiderSession.login()
        RiderSession.passing { activity.storesAt() == R.id.storeLocationMapFragment }
        activity.storesHost()!!.navController.navigate(R.id.storeListFragment)
        // The safe cast and safe calls make the condition false, rather than throwing, while
        // another screen is shown.
        settle { (activity.storesScreen() as? TourVisitListFragment)?.binding?.firstText?.isShown == true }
        return activity
    }

    /**
     * Depth-first search for a shown TextView whose text equals the argument exactly. It clicks
     * the first match, and any stops the search there. Returns performClick's result, and false
     * when nothing matches.
     */
    private fun View.tap(text: String): Boolean = when {
        this is TextView && this.text.toString() == text && isShown -> performClick()
        this is ViewGroup -> (0 until childCount).any { getChildAt(it).tap(text) }
        else -> false
    }

    /** Returns handed in (RETURN_RECEIVED): reconciliation's bottom button opens the validation screen. */
    private fun validationScreen(): Pair<HomeActivity, TourValidationFragment> {
        // RETURN_RECEIVED is set before login, so reconciliation offers the path to validation.
        @Suppress("UNCHECKED_CAST")
        (backend.state["planTour"] as MutableMap<String, Any?>)["tourStatus"] = "RETURN_RECEIVED"
        val activity = loggedInOnTheDoneTour()
        RiderSession.passing { activity.storesAt() == R.id.storeLocationMapFragment }
        activity.storesHost()!!.navController.navigate(R.id.tourReconciliationFragment)
        // The bottom button: the cash step when the returns tally, a look at the reporting when not.
        val next = listOf(R.string.view_cash_validation, R.string.check_reporting).map(activity::getString)
        settle { words(activity.storesScreen()!!.requireView()).any { it in next } }
        // tap returns false for a label that is not shown, so any moves on to the other label.
        next.any { activity.storesScreen()!!.requireView().tap(it) }
        // Waits for the fragment's validationResponse, since lock and the breakdown test read what
        // it loaded.
        settle { (activity.storesScreen() as? TourValidationFragment)?.validationResponse != null }
        return activity to activity.storesScreen() as TourValidationFragment
    }

    /** The locking card's button, then the dialog's confirmation. */
    private fun lock(validation: TourValidationFragment) {
        // The button may appear only after the validation data is bound, so the click waits until
        // the button is shown.
        settle { validation.binding.contBottomButton.isShown }
        validation.binding.contBottomButton.performClick()
        // Waits until the child fragment manager holds the dialog under the tag "lock Dialog",
        // because the cast below throws on null.
        settle { validation.childFragmentManager.findFragmentByTag("lock Dialog") != null }
        (validation.childFragmentManager.findFragmentByTag("lock Dialog") as DialogFragment).dialog!!.window!!.decorView
            .tap(validation.getString(R.string.payment_confirmation_dialog_negative_button))
    }

    /**
     * Changes the quantityLoaded of item-2, the tea, in the load breakdowns; single throws unless
     * exactly one entry has that breakdownId.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadedOfTea(quantity: Int) {
        (backend.state["breakdowns"] as List<MutableMap<String, Any?>>).single { it["breakdownId"] == "item-2" }["quantityLoaded"] = quantity
    }

    /**
     * Reads the backend's current tour status on each call.
     */
    private fun tourStatus() = (backend.state["planTour"] as Map<*, *>)["tourStatus"]

    @Test
    @Suppress("UNCHECKED_CAST")
    fun lockingWithAClaimRaisesTheIssueThenLocksTheTour() {
        // The tea was loaded short of its order (5 of 6), so it is claimable.
        val (_, validation) = validationScreen()
        // With 5 tea loaded against 6 ordered, lock has a claim to send with the lock.
        lock(validation)
        settle { tourStatus() == "LOCKED" }
        val issue = (backend.state["issues"] as List<Map<String, Any?>>).single()
        // The issue lists only the tea; the oil was loaded in full, so nothing is claimed for it.
        assertEquals(listOf("Tea 450g"), (issue["itemDetails"] as List<Map<String, Any?>>).map { it["itemName"] })
        assertEquals("LOCKED", tourStatus())
    }

    @Test
    fun lockingWithoutClaimsLocksTheTour() {
        // 6 loaded equals 6 ordered, so nothing is claimable.
        loadedOfTea(6)
        val (_, validation) = validationScreen()
        lock(validation)
        settle { tourStatus() == "LOCKED" }
        // isNullOrEmpty accepts both a missing issues entry and an empty list.
        assertTrue((backend.state["issues"] as List<*>?).isNullOrEmpty())
        assertEquals("LOCKED", tourStatus())
    }

    @Test
    fun aLockTheServerFindsMismatchedShowsItsMessage() {
        loadedOfTea(6)
        val (_, validation) = validationScreen()
        // The warehouse's load record changes under the open screen: the tea is short again, and unclaimed.
        loadedOfTea(5)
        lock(validation)
        settle { toast() == "Recon nahi hue, wapis refresh kaarein" }
        assertEquals("Recon nahi hue, wapis refresh kaarein", toast())
        // The rejected lock leaves the status where validationScreen put it.
        assertEquals("RETURN_RECEIVED", tourStatus())
    }

    @Test
    fun theItemBreakdownShowsTheRidersReturnsAndTheReportedOnes() {
        // One tea reported returned at the store; the return desk counted none.
        backend.state["returnsReceived"] = mapOf("item-2" to 0)
        val (activity, validation) = validationScreen()
        val rows = validation.binding.returnRecyclerView
        // Waits until the RecyclerView has laid out a row holding the tea's name.
        settle { (0 until rows.childCount).any { "Tea 450g" in words(rows.getChildAt(it)) } }
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { "Tea 450g" in words(it) }.performClick()
        settle { activity.storesAt() == R.id.tourItemBreakdownValidationFragment && "Order #ORD-1" in words(activity.storesScreen()!!.requireView()) }
        val shown = words(activity.storesScreen()!!.requireView())
        // Returns comes from returnsReceived (0), and Reported from visitDone's returnedQuantity
        // of 1.
        assertTrue("Returns: 0" in shown)
        assertTrue("Reported: 1" in shown)
        assertTrue("Madina Store" in shown)
    }
}
