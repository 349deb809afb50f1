/*
 * Performs one of three jobs chosen by type. Type 0 does nothing, and type 1 persists the current
 * app event store and swaps in an empty one. Any other value checks the process state through
 * ActivityManager. Both active branches report unexpected Throwables to CrashGuard instead of
 * letting them escape the runnable.
 */
package androidx.camera.camera2.internal

import android.app.ActivityManager
import app.anr.AnrDetector
import crashguard.CrashGuard
import app.analytics.events.AppEventStore
import app.analytics.events.EventPersister

class SwitchRunnable(val type: Int) : Runnable {

    override fun run() {
        when (this.type) {
            0 -> {
            }
            1 -> {
                val context = com.facebook.appevents.c_2::class.java
                if (CrashGuard.isCrashing(context)) {
                    return
                }

                try {
                    // Persisting comes before the swap, so a throw leaves c_2.c holding the same
                    // store.
                    EventPersister.persistAllEvents(com.facebook.appevents.c_2.c)
                    val appStateManagerAppEvents = AppEventStore()

                    com.facebook.appevents.c_2.c = appStateManagerAppEvents
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(context, e)
                }
            }
            else -> {
                if (!CrashGuard.isCrashing(AnrDetector::class.java)) {
                    try {
                        // The activity service is cast to ActivityManager, so a lookup or cast
                        // failure counts as an Exception here.
                        val systemService = com.facebook.c_2.a().getSystemService("activity")
                        AnrDetector.checkProcessState(systemService as ActivityManager)
                    } catch (e: Exception) {
                        // failures while checking the process state are ignored
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(AnrDetector::class.java, e)
                    }
                }
            }
        }
    }
}
