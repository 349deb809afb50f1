package testsupport

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.ShipperComponent
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.location.model.LocationEntity
import com.tech.bazaar.shipper.location.service.LocationBackgroundService
import com.tech.bazaar.shipper.rider.model.BazaarUser
import intent.ConfigIntent
import intent.PlanTourIntent
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.tech.bazaar.shipper.location.worker.SyncLocationWorker
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import state.ConfigState
import state.FulfilmentState
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubBackend
import java.time.Duration

/**
 * The location jobs' start: a rider logged in against the stand-in [backend] on the stand-in's tour, started there
 * (ATTEMPTED), fetched with the configs and the warehouses through HomeActivity's view models as the app does; the
 * device's network validated, and its fused provider, which the location library's Play-services path reads.
 */
class LocationTestHost(private val backend: StubBackend) {

    val app: AppApplication get() = RuntimeEnvironment.getApplication() as AppApplication

    private val device get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION,
    )

    init {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(device).setProviderEnabled(LocationManager.FUSED_PROVIDER, true)
        @Suppress("UNCHECKED_CAST")
        (backend.state["planTour"] as MutableMap<String, Any?>)["tourStatus"] = "ATTEMPTED"
    }

    /** Runs the main looper until [done] holds (the HTTP calls answer on other threads), at most 500 times 20 ms. */
    fun settle(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** Lets [seconds] pass on the device's clock, running what was due. */
    fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * HomeActivity from the launcher for a rider whose session is stored, with the tour, configs and warehouses, once the
     * tour's visits are fetched (the app then goes to the map, and from there to the permission screen if one is missing).
     */
    fun home(): HomeActivity {
        val (token, refresh) = backend.issueTokens()
        Robolectric.buildActivity(HomeActivity::class.java).setup().use {
            it.get().repoManger.user = BazaarUser(userId = "rider-1", firstName = "Rider", phone = "03001234567", token = token, refreshToken = refresh)
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        runBlocking {
            home.configViewModel.intentChannel.send(ConfigIntent.FetchAllConfigs)
            home.planTourViewModel.intents.send(PlanTourIntent.FetchPlanTour)
            home.planTourViewModel.intents.send(PlanTourIntent.FetchWarehouseInfo)
        }
        settle {
            home.repoManger.getWarehouse() != null && home.configViewModel.configState.value == ConfigState.ConfigsPresent &&
                home.repoManger.getAllVisits().isNotEmpty() && home.fulfilmentViewModel.state.value == FulfilmentState.Idle
        }
        return home
    }

    /** The services the app has asked to start, in order. */
    val started = mutableListOf<Intent>()

    fun started(service: Class<*>): Intent? {
        started += generateSequence { shadowOf(app).nextStartedService }
        return started.lastOrNull { it.component?.className == service.name }
    }

    /** The location service HomeActivity starts (2 s after its start), running as the system would run it. */
    fun trackingService(): LocationBackgroundService {
        pass(2)
        val intent = started(LocationBackgroundService::class.java)!!
        return Robolectric.buildService(LocationBackgroundService::class.java, intent).create().startCommand(0, 1).get()
            .also { tracking = it }
    }

    /** The running location service (the system holds it; its provider holds it only weakly). */
    var tracking: LocationBackgroundService? = null

    /** One run of the location upload, built by the app's WorkManager configuration. */
    fun runSyncWorker(): ListenableWorker.Result {
        val factory = app.workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        val worker = factory.createWorkerWithDefaultFallback(app, SyncLocationWorker::class.java.name, parameters) as SyncLocationWorker
        return runBlocking { worker.doWork() }.also { executor.shutdown() }
    }

    /** One fix of the device's fused provider, 20 s (the configured interval) after the last. */
    fun fix(latitude: Double, longitude: Double, mock: Boolean = false) {
        pass(20)
        shadowOf(device).simulateLocation(Location(LocationManager.FUSED_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.accuracy = 10f
            it.time = System.currentTimeMillis()
            it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            it.isMock = mock
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The pings the app has stored, oldest first. */
    fun stored(): List<LocationEntity> =
        (app.generatedComponent() as ShipperComponent).locationDao.get().locationBox.all
}
