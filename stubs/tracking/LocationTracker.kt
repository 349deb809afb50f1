// Stands in for the location library's LocationManager (com.yayandroid:LocationManager, not served by the registry):
// one tracker of a configuration, its listener, its provider and its permission provider.
package tracking

import android.content.Context
import configuration.ClientConfig
import java.lang.ref.WeakReference
import listeners.ActivityCallback
import permissions.RationalePermissionProvider
import providers.AutoLocationProvider

class LocationTracker(builder: Builder) {
    val configuration: ClientConfig = checkNotNull(builder.configuration) { "LocationTracker needs a configuration" }
    val listener: ActivityCallback? = builder.listener
    val activeProvider: AutoLocationProvider = builder.activeProvider ?: AutoLocationProvider()
    val permissionProvider: RationalePermissionProvider =
        checkNotNull(configuration.permissionConfig) { "LocationTracker needs a permission configuration" }.permissionProvider

    init {
        permissionProvider.contextProcessorRef = WeakReference(builder.contextProcessor)
    }

    class Builder(context: Context) {
        val contextProcessor = ContextProcessor(context)
        var configuration: ClientConfig? = null
        var listener: ActivityCallback? = null
        var activeProvider: AutoLocationProvider? = null
    }
}
