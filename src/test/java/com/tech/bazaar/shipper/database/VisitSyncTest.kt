/*
 * Checks TourVisitDao's sync queries and DBService's visit percentages against a real ObjectBox
 * store that each test opens in its own temporary folder. openStore builds the store first and
 * then wraps that same store in both DBService and TourVisitDao, so rows written through
 * DBService's boxes are the rows the DAO queries. closeStore closes the store after each test. The
 * first test writes visits and reads the sync queue; the second writes a plan tour and visit
 * events and reads the percentages.
 */
package com.tech.bazaar.shipper.database

import com.tech.bazaar.shipper.ShipperEntityModel
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.database.dao.TourVisitDao
import com.tech.bazaar.shipper.database.entity.TourVisitEventEntity
import com.tech.bazaar.shipper.plan_tour.model.PlanTourEntity
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import io.objectbox.BoxStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.rules.TemporaryFolder

/** Which visits wait to be synced, and the rider's visit scores, from a store built on ShipperEntityModel. */
// In the tests' shared Robolectric sandbox: ObjectBox's native library loads once per JVM, in one class loader.
@RunWith(RobolectricTestRunner::class)
class VisitSyncTest {

    /**
     * TemporaryFolder hands each test a new directory and deletes it afterwards, so every test
     * starts from an empty store.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var store: BoxStore
    private lateinit var db: DBService
    private lateinit var dao: TourVisitDao

    @Before
    fun openStore() {
        // ObjectBox's JVM library is built for x86-64 Linux only.
        store = ShipperEntityModel.builder().directory(folder.newFolder("objectbox_v2")).build()
        db = DBService(store)
        dao = TourVisitDao(store)
    }

    @After
    fun closeStore() {
        // If the builder threw in openStore, store was never assigned, and closing it would throw
        // UninitializedPropertyAccessException and hide the real failure.
        if (::store.isInitialized) store.close()
    }

    @Test
    fun finishedUnsyncedVisitsWaitForSyncAndAStatusChangeQueuesAgain() = runBlocking {
        db.tourVisitBox.put(
            listOf(
                TourVisitEntity(tourVisitId = "v1", status = TourVisitStatus.COMPLETED),
                TourVisitEntity(tourVisitId = "v2", status = TourVisitStatus.CANCELLED, isSynced = true),
                TourVisitEntity(tourVisitId = "v3", status = TourVisitStatus.STARTED)
            )
        )
        // Only v1 is both finished and unsynced, because v2 is already synced and v3 is only
        // STARTED.
        assertEquals(listOf("v1"), dao.getUnsyncedCompletedVisits().map { it.tourVisitId })
        assertTrue(dao.isAnyVisitsToSync())
        assertFalse(dao.isAllVisitsSyncedAndFulfilled())

        // After this update v2 is expected in the queue again even though it was synced, so a
        // status change is expected to clear the synced flag.
        dao.updateTourVisitStatus(listOf("v2", "v3"), TourVisitStatus.COMPLETED)
        assertEquals(setOf("v1", "v2", "v3"), dao.getUnsyncedCompletedVisits().map { it.tourVisitId }.toSet())
        // Checks that updating v3's status rewrites its row and does not add a second one.
        assertEquals(1, db.tourVisitBox.all.count { it.tourVisitId == "v3" })
    }

    @Test
    fun visitScoresCountOnlyEventsWithinTimeAndDistance() {
        // Worked numbers: COMPLETED is at 992,800,000 and CANCELLED at 998,200,000. With a
        // deadline one hour early, 996,400,000, only the first is on time, giving 1 of 2, so 50.
        // Against the plain limit both are on time, giving 100.
        val limit = 1_000_000_000L
        db.planTourBox.put(PlanTourEntity(tourId = "T1", warehouseId = "4", onTimeLimit = limit))
        db.tourVisitEventBox.put(
            listOf(
                TourVisitEventEntity(eventType = "COMPLETED", eventTime = limit - 7_200_000L),
                TourVisitEventEntity(eventType = "CANCELLED", eventTime = limit - 1_800_000L),
                TourVisitEventEntity(eventType = "REACHED", distanceFromCustomer = 100.0),
                TourVisitEventEntity(eventType = "REACHED", distanceFromCustomer = 250.0)
            )
        )
        // Warehouse "4" closes an hour early, so the event half an hour before the limit is late.
        assertEquals(50, db.getCompletedVisitPercent())
        // The tour is put back with its existing id, so it overwrites the stored tour and does not
        // add a second one.
        db.planTourBox.put(db.getCurrentPlanTour()!!.apply { warehouseId = "7" })
        assertEquals(100, db.getCompletedVisitPercent())
        // Only one of the two REACHED events (100 m and 250 m) counts, so the distance cutoff lies
        // between those two values.
        assertEquals(50, db.getReachedVisitPercentage())
    }
}
