/*
 * Builds SyncLocationWorker the way WorkManager would, through Hilt's WorkerFactory and a map
 * keyed by class name, but with hand-made WorkerParameters. Its repository sits over a real
 * ObjectBox store and the StubBackend reached through stubRetrofit. Each runWorker call issues a
 * new token, builds LocationRepository over LocationService and PlanTourService sharing one
 * AppEvents bus, and calls doWork directly. The test object registers on that bus to collect
 * events, and the tests read those events together with the backend's recorded locations and the
 * store's unsynced count.
 */
package com.tech.bazaar.shipper.location

import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import api.ApiService
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.location.model.LocationEntity
import com.tech.bazaar.shipper.location.repo.LocationRepository
import com.tech.bazaar.shipper.location.repo.LocationService
import com.tech.bazaar.shipper.location.worker.SyncLocationWorker
import com.tech.bazaar.shipper.plan_tour.model.PlanTourEntity
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourService
import io.objectbox.BoxStore
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import locationdb.LocationStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import stubs.StubBackend
import java.util.UUID
import java.util.concurrent.Executors
import testsupport.openAppBoxStore
import testsupport.stubRetrofit

/**
 * The location upload: SyncLocationWorker, built by WorkManager's Hilt worker factory under the key
 * the component registers it with, sends the stored pings to the stand-in backend and marks them
 * synced.
 */
@RunWith(RobolectricTestRunner::class)
class SyncLocationWorkerTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * JUnit creates a new instance for each test, so each test gets its own backend, which close()
     * shuts down.
     */
    private val backend = StubBackend().start()
    private lateinit var store: BoxStore
    private lateinit var locations: LocationStore
    private lateinit var db: DBService
    private val bus = EventBus()
    private val posted = mutableListOf<BaseEvent>()

    /**
     * Every BaseEvent posted on the bus is collected here for the assertions.
     */
    @Subscribe
    fun onEvent(event: BaseEvent) {
        posted += event
    }

    @Before
    fun open() {
        store = openAppBoxStore(folder.newFolder("objectbox_v2"))
        locations = LocationStore(store)
        db = DBService(store)
        bus.register(this)
    }

    @After
    fun close() {
        // Skips closing if the store was never opened, so a failed open is not hidden by a second
        // error.
        if (::store.isInitialized) store.close()
        backend.close()
    }

    private fun runWorker(): ListenableWorker.Result {
        // The first of the issued pair is the access token, which the client supplies on each
        // request.
        val token = backend.issueTokens().first
        val api = stubRetrofit(backend) { token }
            .create(ApiService::class.java)
        val events = AppEvents(bus)
        val repository = LocationRepository(LocationService(locations, api, events), PlanTourService(events, db, api))
        val assisted = object : WorkerAssistedFactory<SyncLocationWorker> {
            override fun create(context: android.content.Context, parameters: WorkerParameters) =
                SyncLocationWorker(context, parameters, repository)
        }
        // The factory finds the worker by class name, so this key must equal the name passed to
        // createWorker below, or no worker is built.
        val factory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
            mapOf("com.tech.bazaar.shipper.location.worker.SyncLocationWorker" to
                Provider<WorkerAssistedFactory<out ListenableWorker>> { assisted })
        )
        val executor = Executors.newSingleThreadExecutor()
        // Attempt count and generation are both 0. The progress and foreground updaters throw, so
        // any such call made by the worker fails the test.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        val context = RuntimeEnvironment.getApplication()
        val worker = factory.createWorker(context, SyncLocationWorker::class.java.name, parameters) as SyncLocationWorker
        // The executor is shut down only after doWork returns.
        return runBlocking { worker.doWork() }.also { executor.shutdown() }
    }

    /**
     * Ping i gets latitude 24.8 + i/1000 and eventTime i, so ping 1 has latitude 24.801. A second
     * call repeats these values under new ids.
     */
    private fun storePings(count: Int) = locations.locationBox.put(
        (1..count).map { LocationEntity(latitude = 24.8 + it / 1000.0, longitude = 67.0, eventTime = it.toLong()) }
    )

    /**
     * The backend has no "locations" entry until something is posted, so null is read as an empty
     * list.
     */
    private fun sentPings(): List<Map<*, *>> = (backend.state["locations"] as List<*>?).orEmpty().map { it as Map<*, *> }

    private fun pending() = locations.locationBox.all.count { !it.isSynced }

    @Test
    fun pingsGoOutInChunksOnceThereAreEnoughAndAreMarkedSynced() {
        db.planTourBox.put(PlanTourEntity(tourNumber = "T-1001"))
        storePings(49)
        // Below the threshold of 50 nothing is sent.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(0, sentPings().size)
        assertEquals(49, pending())

        storePings(11)
        // With 60 pending pings, all are sent and the first one sent is ping 1.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(60, sentPings().size)
        assertEquals(24.801, sentPings().first()["latitude"].toString().toDouble(), 1e-9)
        assertEquals(0, pending())
        // The success events report 50 and then 10, so the upload goes out in chunks of at most
        // 50.
        assertEquals(listOf(50, 10), posted.filter { it.eventName == "api_on_location_dump_success" }
            .map { it.additionalProperties!!["SyncListSize"] })
    }

    @Test
    fun aRefusedUploadLeavesThePingsPendingAndLogsTheServersMessage() {
        // The backend knows no tour T-9999, so it refuses the upload with 404 and its own message,
        // and every ping stays pending.
        db.planTourBox.put(PlanTourEntity(tourNumber = "T-9999"))
        storePings(50)
        assertEquals(ListenableWorker.Result.failure(), runWorker())
        assertEquals(0, sentPings().size)
        assertEquals(50, pending())
        // Exactly one failure event is expected, carrying the server's code and message.
        val failure = posted.single { it.eventName == "api_on_location_dump_failure" }.additionalProperties!!
        assertEquals(404, failure["ErrorCode"])
        assertEquals("Tour T-9999 nahi mila", failure["ErrorMessage"])
    }
}
