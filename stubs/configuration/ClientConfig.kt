// Stands in for the location library's LocationConfiguration (com.yayandroid:LocationManager, not served by the
// registry).
package configuration

class ClientConfig(builder: ClientConfigBuilder) {
    val enableDefaultNotification: Boolean = builder.enableDefaultNotification
    val permissionConfig: PermissionConfig? = builder.permissionConfig
    val logConfig: LogConfig? = builder.logConfig
    val retryPolicy: RetryPolicy? = builder.retryPolicy

    class ClientConfigBuilder {
        var enableDefaultNotification = false
        var permissionConfig: PermissionConfig? = null
        var logConfig: LogConfig? = null
        var retryPolicy: RetryPolicy? = null
    }
}
