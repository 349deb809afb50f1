// Stands in for the location library's provider configuration with its LocationRequest
// (com.yayandroid:LocationManager, not served by the registry).
package configuration

import com.google.android.gms.location.LocationRequest

class LogConfig(builder: LogConfigBuilder) {
    val locationRequest: LocationRequest? = builder.locationRequest
    val enableLogging: Boolean = builder.enableLogging
    val enableLoggingInLogCat: Boolean = builder.enableLoggingInLogCat
    val enableLoggingInFile: Boolean = builder.enableLoggingInFile

    class LogConfigBuilder {
        var locationRequest: LocationRequest? = null
        var enableLogging = false
        var enableLoggingInLogCat = false
        var enableLoggingInFile = false
    }
}
