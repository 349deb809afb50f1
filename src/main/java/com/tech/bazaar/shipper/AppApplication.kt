/*
 * Application entry point that sets up Coil image loading and gives WorkManager the Hilt worker
 * factory. onCreate stores the instance in the companion's static context. It then launches one IO
 * coroutine that registers the analytics sink, starts analytics and caches three remote flags into
 * preferences. The same coroutine also initialises the printer library and, when the stored flag
 * allows, starts an ANR watchdog. onDestroy cancels that coroutine scope.
 */
package com.tech.bazaar.shipper

import android.annotation.SuppressLint
import android.app.Application
import androidx.camera.camera2.internal.w0_2
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.work.Configuration
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.memory.MemoryCache
import coil.request.CachePolicy
import com.github.anrwatchdog.ANRWatchDog
import com.tech.bazaar.shipper.analytics.EventTracker
import com.tech.bazaar.shipper.base.firebase.FireBaseGet
import dagger.hilt.android.HiltAndroidApp
import app.analytics.MixpanelProperties
import com.mazenrashed.printooth.Printooth
import prefs.AppPrefs
import properties.AppProperties
import com.google.firebase.FirebaseApp
import java.util.LinkedHashMap
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@HiltAndroidApp
class AppApplication : BaseShipperApplication(), ImageLoaderFactory, Configuration.Provider {

    @Inject
    lateinit var sharedHelper: AppPrefs
    @Inject
    lateinit var analyticsInitializer: EventTracker
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var fireBaseGet: FireBaseGet

    /**
     * The memory cache is capped at half of the memory Coil treats as available. Memory and disk
     * caching are both on, and images fade in.
     */
    override fun newImageLoader(): ImageLoader =
        ImageLoader.Builder(this).memoryCache { MemoryCache.Builder(this).maxSizePercent(0.5).build() }
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .crossfade(true)
            .build()

    /**
     * Builds a fresh Configuration on every read. It uses the injected factory, so reading it
     * before injection throws.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * Uses a plain Job, not a supervisor, so an uncaught failure in the launched block cancels the
     * whole scope.
     */
    val coroutineScope = CoroutineScope(Job() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so AppContextHolder and other static readers work. Reading
        // appContext before this throws, because it is lateinit.
        appContext = this
        val randomDeviceId = UUID.randomUUID().toString()
        FirebaseApp.initializeApp(this)
        // launch returns at once, so onCreate finishes before any of this setup completes.
        coroutineScope.launch {
            with(analyticsInitializer) {
                sink.register(this)
            }
            startAnalytics()
            FirebaseApp.initializeApp(this@AppApplication)
            fireBaseGet.getCertificateTransparencyFlag { value ->
                sharedHelper.getInstance().edit().putBoolean("certTransKey", value).apply()
            }
            fireBaseGet.getNetworkFailureApiLoggingFlag { value ->
                sharedHelper.getInstance().edit().putBoolean("networkFailureLogging", value).apply()
            }
            fireBaseGet.getAnRWatchDogFlag { value ->
                sharedHelper.getInstance().edit().putBoolean("anrWatchDog", value).apply()
            }

            // Started inside the coroutine, so the printer library's context stays unset until this
            // block runs.
            Printooth.init(this@AppApplication)
            // Reads the stored value and starts the watchdog when the key was never written. It
            // reflects the fetched flag only if the callback above has already run.
            if (sharedHelper.getInstance().getBoolean("anrWatchDog", true)) {
                val anrWatchDog = ANRWatchDog()
                anrWatchDog.setANRListener(w0_2(9))
                anrWatchDog.start()
            }
        }

    }

    /** The stored rider's analytics, at launch and after a login: the providers start and the rider is named. */
    fun startAnalytics() {
        with(analyticsInitializer) {
            val user = store.user
            // Providers are initialised only when a rider is stored. With none, both this step and
            // the identify call below are skipped.
            if (user != null) {
                dispatcher.initialize(
                    listOf(
                        AppProperties.Default(),
                        AppProperties.Session(MixpanelProperties())
                    )
                )
            }
            store.user?.run {
                dispatcher.identify(
                    this.userId, LinkedHashMap<String, String>().apply {
                        store.user?.let { current ->
                            put("PhoneNumber", current.phone)
                            put("Version", "94005")
                            put("UserId", current.userId)
                            put("FirstName", current.firstName)
                        }
                    }
                )
            }
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        lateinit var appContext: Application
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var launchSource: String = ""
        @JvmStatic
        var userId: String = ""
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Cancels the scope's job, stopping any setup work still in progress.
        coroutineScope.cancel(null)
    }

    class AppContextHolder {
        companion object {
            fun getAppContext(): Application = appContext
        }
    }

}
