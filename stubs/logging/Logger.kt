// Stands in for the location library's log helper (com.yayandroid:LocationManager, not served by the registry).
package logging

import android.util.Log

object Logger {
    private const val TAG = "LocationManager"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
