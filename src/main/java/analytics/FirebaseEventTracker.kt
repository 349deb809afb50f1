/*
 * Forwards events and user identity to Firebase Analytics. track copies the event map into a
 * Bundle, stamps it with the time from trueTimeHelper and logs it. identify sets the user id and
 * then each user property. Until analytics is assigned, every call is a silent no-op, because each
 * call goes through the nullable reference.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import eventlog.EventLogTracker
import eventqueue.EventQueue
import integration.AnalyticsIntegration

class FirebaseEventTracker(
    val integrationInstanceProvider: EventQueue,
    private val trueTimeHelper: EventLogTracker
) : AnalyticsIntegration {


    var analytics: FirebaseAnalytics? = null

    override fun track(eventName: String, eventData: Map<String, Any?>?) {
        val bundle = eventData?.let { map ->
            Bundle().apply {
                map.forEach { (key, value) ->
                    when (value) {
                        is String  -> putString(key, value)
                        is Int     -> putInt(key, value)
                        is Long    -> putLong(key, value)
                        is Float   -> putFloat(key, value)
                        is Double  -> putDouble(key, value)
                        is Boolean -> putBoolean(key, value)
                        else       -> putString(key, value.toString())
                    }
                }
            }
        } ?: Bundle()

        // This is added after the map is copied, so a caller key with this name is overwritten.
        bundle.putLong("event_global_timestamp", trueTimeHelper.currentTimeMillis())

        analytics?.logEvent(eventName, bundle)
    }

    override fun identify(identity: String, userProperties: Map<String, String>) {
        analytics?.setUserId(identity)

        userProperties.forEach { (propertyName, value) -> analytics?.setUserProperty(propertyName, value) }

    }

}
