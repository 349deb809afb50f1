// Stands in for the location library's DefaultPermissionProvider (com.yayandroid:LocationManager, not served by the
// registry): checks the required permissions and asks for them where an activity can show the request.
package permissions

import androidx.core.app.ActivityCompat
import dialogs.RationaleDialogProvider
import java.lang.ref.WeakReference
import tracking.ContextProcessor

class RationalePermissionProvider(
    val requiredPermissions: Array<String>,
    val dialogProvider: RationaleDialogProvider?,
) {
    var contextProcessorRef: WeakReference<ContextProcessor>? = null

    /**
     * Asks for the permissions; true while the answer is pending. Without an activity (a service)
     * nothing can ask, so false.
     */
    fun requestPermissions(): Boolean {
        val activity = contextProcessorRef?.get()?.activity ?: return false
        ActivityCompat.requestPermissions(activity, requiredPermissions, REQUEST_CODE)
        return true
    }

    companion object {
        const val REQUEST_CODE = 23
    }
}
