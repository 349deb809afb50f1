// Stands in for the location library's LocationListener (com.yayandroid:LocationManager, not served by the registry):
// what a LocationTracker reports to its client.
package listeners

import android.location.Location

interface ActivityCallback {
    /** 1 asking permissions, 2 Play services, 3 GPS, 4 network, 5 custom provider. */
    fun onProcessTypeChanged(processType: Int)
    fun onLocationChanged(location: Location?)
    /** The library's fail types: 1 timeout, 2 permission denied, 3 no network provider, ... */
    fun onLocationError(errorCode: Int)
    fun onPermissionApproved()
    fun onProcessIdle()
    fun onProviderDisabled(provider: String?)
    fun onProviderEnabled(provider: String?)
}
