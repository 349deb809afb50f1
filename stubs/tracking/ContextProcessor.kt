// Stands in for the location library's ContextProcessor (com.yayandroid:LocationManager, not served by the registry):
// the context a tracker works in, and the activity when that context is one.
package tracking

import android.app.Activity
import android.content.Context

class ContextProcessor(val context: Context) {
    val activity: Activity?
        get() = context as? Activity
}
