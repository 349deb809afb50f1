/*
 * Builds UpdateTourVisitStatusAndLogEventUseCase by hand over a temporary ObjectBox store and a
 * StubBackend reached through a stubbed Retrofit ApiService, with every dispatcher Unconfined so
 * each step runs in the calling coroutine. The test seeds a plan tour, two location fixes and
 * visit-1. It logs STARTED and checks the event the backend received, the stored event row and the
 * visit's new status. It then expires the access tokens and checks that a COMPLETED log with the
 * same flag returns Failure and leaves the stored visit as it was.
 */
package com.tech.bazaar.shipper.visit.events.use_case

import api.ApiService
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.database.dao.TourVisitDao
import com.tech.bazaar.shipper.location.model.LocationEntity
import com.tech.bazaar.shipper.location.repo.LocationRepository
import com.tech.bazaar.shipper.location.repo.LocationService
import com.tech.bazaar.shipper.order_item.repo.OrderItemService
import com.tech.bazaar.shipper.plan_tour.model.PlanTourEntity
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourRepository
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourService
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.shipper.visit.repo.TourVisitRepository
import io.objectbox.BoxStore
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import locationdb.LocationStore
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubs.StubBackend
import testsupport.openAppBoxStore
import testsupport.stubRetrofit

/**
 * A visit's status change is logged as the visit screens log it: the event goes through
 * TourVisitRepository and ApiService to the stand-in backend, then is stored against the visit,
 * then the visit takes the new status. The store is built from the app's model, which joins the
 * build with AppApplication; until then this test stands aside, as it does on a machine without
 * ObjectBox's JVM library (Linux x86-64 only).
 */
@RunWith(RobolectricTestRunner::class)
class UpdateTourVisitStatusAndLogEventUseCaseTest {

    /**
     * A fresh temporary directory each time the class is instantiated. JUnit makes one instance
     * per test method, so each test gets its own store and backend, both released in close.
     */
    private val boxStore: BoxStore = openAppBoxStore(Files.createTempDirectory("objectbox").toFile())
    private val backend = StubBackend().start()
    /**
     * Only the first of the issued pair is used, and the lambda below hands this same value to
     * every request.
     */
    private val token = backend.issueTokens().first
    private val api = stubRetrofit(backend) { token }
        .create(ApiService::class.java)
    private val db = DBService(boxStore)
    private val events = AppEvents(EventBus.builder().build())
    /**
     * One PlanTourService is shared by the plan tour repository and the location repository below,
     * so both read the same saved tour.
     */
    private val planTourService = PlanTourService(events, db, api)
    private val locationStore = LocationStore(boxStore)
    private val visitDao = TourVisitDao(boxStore)
    private val visits = TourVisitRepository(api, visitDao)
    /**
     * The send step, the store step and the use case itself all share one TourVisitRepository, so
     * what is sent and what is stored concern the same visit records.
     */
    private val logEvent = UpdateTourVisitStatusAndLogEventUseCase(
        Dispatchers.Unconfined,
        SendTourVisitEventToApi(Dispatchers.Unconfined, visits),
        AddTourVisitEventToDb(Dispatchers.Unconfined, visits),
        visits,
        PlanTourRepository(planTourService, OrderItemService(events, db, api)),
        LocationRepository(LocationService(locationStore, api, events), planTourService)
    )

    @After
    fun close() {
        // Thread resources and the store are closed first. deleteAllFiles then removes the
        // temporary database, which ObjectBox only allows on a closed store.
        boxStore.closeThreadResources()
        boxStore.close()
        boxStore.deleteAllFiles()
        backend.close()
    }

    @Test
    fun aStartedVisitReachesTheServerIsStoredSyncedAndARequiredSendThatFailsChangesNothing() = runBlocking {
        planTourService.savePlanTour(PlanTourEntity(tourNumber = "T-1001"))
        // The earlier of two fixes, at eventTime 0. The event sent must not use it.
        locationStore.locationBox.put(LocationEntity(latitude = 24.95, longitude = 67.2, eventTime = 0, filtered = true)) // an earlier fix
        // The latest fix lies 0.001 degrees of latitude, about 111 m, south of the visit stored
        // next. That gives the distance checked below.
        locationStore.locationBox.put(LocationEntity(latitude = 24.86, longitude = 67.01, eventTime = 1, filtered = true))
        visitDao.objectBox.put(TourVisitEntity(tourVisitId = "visit-1", latitude = 24.861, longitude = 67.01))

        // Arguments: the visit ids, the new status, the event time and the flag. The result is
        // checked as a TourVisitUpdateResult.
        val started = logEvent(LogTourVisitEventFor(listOf("visit-1"), TourVisitStatus.STARTED, 1_000L, true))
        assertEquals(TourVisitUpdateResult.Success, started)
        @Suppress("UNCHECKED_CAST")
        val serverVisit = (backend.state["visits"] as List<Map<String, Any?>>).first { it["id"] == "visit-1" }
        val sent = (serverVisit["events"] as List<Map<String, Any?>>).single()
        // The sent event carries the latest fix, 24.86 and 67.01, not the earlier one at 24.95 and
        // 67.2.
        assertEquals(listOf("STARTED", 24.86, 67.01), listOf(sent["eventType"], sent["lat"], sent["lng"]))
        val stored = visitDao.loadTourVisits().single()
        assertEquals(TourVisitStatus.STARTED, stored.status)
        val row = stored.tourVisitEvents.single()
        // The row takes its tour number from the saved plan tour and is marked synced after the
        // backend accepted it.
        assertEquals(listOf("T-1001", "STARTED", 1_000L, true), listOf(row.tourNumber, row.eventType, row.eventTime, row.isSynced))
        // The derived distance is allowed 1 m either side of 111.
        assertEquals(111.0, row.distanceFromCustomer, 1.0)

        // Once the tokens are expired, the next send fails.
        backend.expireAccessTokens()
        val refused = logEvent(LogTourVisitEventFor(listOf("visit-1"), TourVisitStatus.COMPLETED, 2_000L, true))
        assertTrue(refused is TourVisitUpdateResult.Failure)
        val unchanged = visitDao.loadTourVisits().single()
        // The status is still STARTED and the single event row remains, so the failed send stored
        // no event and changed no status.
        assertEquals(TourVisitStatus.STARTED to 1, unchanged.status to unchanged.tourVisitEvents.size)
    }
}
