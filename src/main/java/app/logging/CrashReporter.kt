/*
 * Sends a caught exception to Firebase Crashlytics with each map value stored as a string custom
 * key, unless the networkFailureLogging preference is false; a missing preference counts as true.
 */
package app.logging

import com.tech.bazaar.shipper.AppApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import corenetwork.ExceptionLogger
import io.grpc.t_2
import prefs.AppPrefs

class CrashReporter(
    val sharedHelper: AppPrefs,
) : ExceptionLogger {

    override fun log(e: Throwable, map: Map<String, Any>){
        // The shared preferences object is reassigned on every call, before the flag is read.
        AppPrefs.configPreferences = t_2.I(AppApplication.appContext)
        if (AppPrefs.configPreferences.getBoolean("networkFailureLogging", true)) {
            val metadata = FirebaseCrashlytics.getInstance()
            for ((key, valueObj) in map) {
                metadata.setCustomKey(key, valueObj.toString())
            }
            metadata.recordException(e)
        }
    }

}
