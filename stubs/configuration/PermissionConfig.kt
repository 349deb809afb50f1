// Stands in for the location library's PermissionConfiguration (com.yayandroid:LocationManager, not served by the
// registry).
package configuration

import android.Manifest
import permissions.RationalePermissionProvider

class PermissionConfig(val permissionProvider: RationalePermissionProvider) {
    companion object {
        /** The library's default permissions for location. */
        @JvmField
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    }
}
