package locationclient

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * Requests extra location pings for LocationViewModel: each flush() asks the fused provider for
 * one current fix, and its arrival (null when none could be had) is handed to callback with the
 * number of pings delivered since count was last reset.
 */
class LocationClient(val context: Context) {

    var count = 0

    var callback: (Location?, Int) -> Unit = { _, _ -> }

    private val fusedClient = LocationServices.getFusedLocationProviderClient(context)

    // Called only while the location service runs, which starts after the location permissions.
    @SuppressLint("MissingPermission")
    fun flush() {
        fusedClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnCompleteListener { task ->
                count++
                callback(if (task.isSuccessful) task.result else null, count)
            }
    }
}
