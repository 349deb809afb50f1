/*
 * Reports location as usable when the GPS or network provider is on. On Android R and later, it
 * also needs background location permission.
 */
package app.location

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.location.LocationManager.NETWORK_PROVIDER
import android.os.Build
import com.tech.bazaar.shipper.AppApplication

fun isLocationEnabled(): Boolean {
    val locationManager = AppApplication.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val hasGpsEnabled = locationManager.isProviderEnabled(GPS_PROVIDER)
    val hasNetworkEnabled = locationManager.isProviderEnabled(NETWORK_PROVIDER)
    // Below API R this check is skipped and counts as passed. From R on, it fails only when
    // ACCESS_BACKGROUND_LOCATION is not granted.
    val hasBackgroundModeEnabled = when {
         Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && AppApplication.appContext.checkSelfPermission(ACCESS_BACKGROUND_LOCATION) != PERMISSION_GRANTED -> false
        else -> true
    }
    // Example: GPS off, network on and permission granted on API 30 gives (false||true)&&true,
    // which is true.
    return (hasGpsEnabled || hasNetworkEnabled) && hasBackgroundModeEnabled
}
