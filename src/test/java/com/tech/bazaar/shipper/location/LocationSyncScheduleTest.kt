/*
 * Builds LocationViewModel twice with a real WorkManager and reads the unique work named
 * "sync_location_worker_tag". RepositoryGateway gets nineteen lazies that each throw on use, so
 * the test also shows that scheduling never resolves any of them. Both constructions are expected
 * to leave exactly one enqueued item with the same id, tagged with the worker's class name.
 */
package com.tech.bazaar.shipper.location

import androidx.compose.ui.graphics.y_2
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.facade.RepositoryGateway
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.extention.LocationUtils
import com.tech.bazaar.shipper.location.viewmodel.LocationViewModel
import locationclient.LocationClient
import notification.NotificationHelper
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/**
 * The location view model schedules the sync worker once, under the class name the component's
 * worker factory builds it by, and a recreated view model keeps the same schedule.
 */
@RunWith(RobolectricTestRunner::class)
class LocationSyncScheduleTest {

    /**
     * dagger.Lazy has a single method, so a lambda builds one whose get throws AssertionError.
     */
    private fun <T> unused() = dagger.Lazy<T> { throw AssertionError("not used while scheduling") }

    @Test
    fun theSyncWorkerIsScheduledOnceUnderTheFactorysKey() {
        val context = RuntimeEnvironment.getApplication()
        // An earlier test's application may have started WorkManager in this sandbox.
        WorkManagerImpl.setDelegate(null)
        // A single-thread executor runs WorkManager's background work inside this test.
        WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        val repoManager = RepositoryGateway(
            unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
            unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
        )
        fun viewModel() = LocationViewModel(
            context, repoManager, AppEvents(EventBus()), LocationUtils(), LocationClient(context), y_2(), NotificationHelper(context)
        )

        viewModel()
        // single() fails if the unique work has no entries or more than one.
        val first = WorkManager.getInstance(context).getWorkInfosForUniqueWork("sync_location_worker_tag").get().single()
        viewModel()
        val again = WorkManager.getInstance(context).getWorkInfosForUniqueWork("sync_location_worker_tag").get().single()

        assertEquals(WorkInfo.State.ENQUEUED, first.state)
        // WorkManager tags each request with its worker's class name. The same name keys the
        // worker factory's map in SyncLocationWorkerTest.
        assertTrue(first.tags.toString(), "com.tech.bazaar.shipper.location.worker.SyncLocationWorker" in first.tags)
        // The same id shows that the second view model kept the existing work and did not replace
        // it.
        assertEquals(first.id, again.id)
    }
}
