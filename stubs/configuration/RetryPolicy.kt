// Stands in for the location library's default-provider configuration (com.yayandroid:LocationManager, not served by
// the registry): the GPS message and how long to wait for a GPS fix.
package configuration

class RetryPolicy(val gpsMessageDialog: String, val gpsTimeOut: Long) {
    class RetryPolicyBuilder {
        var gpsMessageDialog = ""
        var gpsTimeOut = 0L

        fun build() = RetryPolicy(gpsMessageDialog, gpsTimeOut)
    }
}
