package eventlog

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xd.TimeSource

/**
 * The analytics clock: the NTP-corrected time once a refresh has succeeded, the device's time
 * before. The NTP server is the system property shipper.ntpHost; without it the device's time is
 * used.
 */
class EventLogTracker(val context: Context) {

    suspend fun refresh() {
        val host = System.getProperty("shipper.ntpHost") ?: return
        withContext(Dispatchers.IO) {
            TimeSource.initialize(host)
        }
    }

    fun currentTimeMillis(): Long =
        if (TimeSource.isInitialized()) TimeSource.currentTime() else System.currentTimeMillis()
}
