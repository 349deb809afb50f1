// Stands in for the location library's dispatcher provider (com.yayandroid:LocationManager, not served by the
// registry): with the Play-services configuration (its LocationRequest) it asks for fused fixes, as the library does
// through Play services, from the device's fused provider; without it, or where the device has none, from its GPS
// provider, else its network provider; at the interval and distance of the configured LocationRequest, and passes each
// fix and provider change to the listener.
package providers

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import configuration.ClientConfig
import java.lang.ref.WeakReference
import listeners.ActivityCallback
import tracking.ContextProcessor

class AutoLocationProvider : LocationListener {
    var contextProcessor: ContextProcessor? = null
    var configuration: ClientConfig? = null
    var listenerRef: WeakReference<ActivityCallback?>? = null

    private val listener: ActivityCallback?
        get() = listenerRef?.get()

    private val locationManager: LocationManager?
        get() = contextProcessor?.context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    fun requestLocation() {
        val manager = locationManager ?: return
        val request = configuration?.logConfig?.locationRequest
        val provider = when {
            request != null && manager.isProviderEnabled(LocationManager.FUSED_PROVIDER) -> {
                listener?.onProcessTypeChanged(2)
                LocationManager.FUSED_PROVIDER
            }
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> {
                listener?.onProcessTypeChanged(3)
                LocationManager.GPS_PROVIDER
            }
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> {
                listener?.onProcessTypeChanged(4)
                LocationManager.NETWORK_PROVIDER
            }
            else -> {
                listener?.onLocationError(3)
                return
            }
        }
        try {
            manager.requestLocationUpdates(
                provider,
                request?.intervalMillis ?: 0L,
                request?.minUpdateDistanceMeters ?: 0f,
                this,
                Looper.getMainLooper(),
            )
        } catch (e: SecurityException) {
            listener?.onLocationError(2)
        }
    }

    fun cancel() {
        locationManager?.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        listener?.onLocationChanged(location)
    }

    override fun onProviderEnabled(provider: String) {
        listener?.onProviderEnabled(provider)
    }

    override fun onProviderDisabled(provider: String) {
        listener?.onProviderDisabled(provider)
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }
}
