/*
 * Scans processes in an error state for not-responding entries with this app's uid. For each one
 * it serializes the main thread's current stack into a JSON array string and builds an
 * InstrumentData from the entry's shortMsg and that string, then calls c(). A stack identical to
 * the last one reported is skipped. The scan is skipped while CrashShield.isCrashing holds, and
 * any throwable goes to CrashShield.handleThrowable.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process

import android.content.Context

import com.facebook.FacebookSdk

import app.crashshield.CrashShield
import app.instrument.InstrumentReports

import com.facebook.internal.instrument.InstrumentData

import java.util.concurrent.Executors

import org.json.JSONArray

object AnrDetector {
    private val uid = Process.myUid()
    private val executor = Executors.newSingleThreadScheduledExecutor()
    /**
     * Serialized stack of the latest report, compared by exact string equality so a repeated stack
     * is not reported twice.
     */
    private var lastReportedStack = ""
    private val detectorTask = Runnable {
        reportAnrIfAny(FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
    }

    @JvmStatic
     fun reportAnrIfAny(am: ActivityManager) {
        if (CrashShield.isCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            // processesInErrorState returns null when no process is in an error state, so there is
            // nothing to scan.
            val processes = am.processesInErrorState ?: return
            for (i in processes) {
                // Needn't do anything if there is no reported ANR in current process
                if (i.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING || i.uid != uid) {
                    continue
                }
                // The stack is read when this scan runs, so it shows the main thread at that
                // moment, not when the ANR began.
                val mainThread = Looper.getMainLooper().thread
                val stackTrace = mainThread.stackTrace
                val json = JSONArray()
                for (line in stackTrace) {
                    json.put(line.toString())
                }
                val arr = json.toString()
                // if we have already reported the same error, skip generating another ANR report
                if (arr == lastReportedStack || !InstrumentReports.isReportableThread(mainThread)) {
                    continue
                }
                lastReportedStack = arr
                // ANR for current uid
                val instrumentData = InstrumentData(i.shortMsg, arr)
                instrumentData.c()
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(AnrDetector::class.java, e)
        }
    }

}
