package androidx.camera.camera2.internal

import com.github.anrwatchdog.ANRError
import com.github.anrwatchdog.ANRWatchDog
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The ANR watchdog's listener that AppApplication starts (case 9): a main thread that stops
 * answering is recorded with Crashlytics as a non-fatal, with every thread's stack, instead of
 * ending the app.
 */
class w0_2(private val case: Int) : ANRWatchDog.ANRListener {
    override fun onAppNotResponding(error: ANRError) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
