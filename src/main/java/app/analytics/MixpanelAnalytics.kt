package app.analytics

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.util.MPLog
import eventqueue.EventQueue
import integration.AnalyticsIntegration
import org.json.JSONObject

/**
 * Sends events and identity to Mixpanel; every call does nothing while mixpanel is null.
 */
internal class MixpanelAnalytics constructor(
    val properties: MixpanelProperties,
    val integrationInstanceProvider: EventQueue,
) : AnalyticsIntegration {
    var mixpanel: MixpanelAPI? = null

    override fun track(eventName: String, eventProperties: Map<String, Any?>?) {
        mixpanel?.let {
            // Each key gets the configured prefix, so "city" becomes "Rider_city" with the
            // default.
            val data = eventProperties?.mapKeys { "${properties.prefix}${it.key}" }
            when {
                // Nothing is sent once the user has opted out of tracking.
                it.hasOptedOutTracking() -> return@let
                data == null -> {
                    it.track(eventName, null)
                }
                else -> {
                    try {
                        it.track(eventName, JSONObject(data))
                    } catch (e: NullPointerException) {
                        MPLog.w(
                            "MixpanelAPI.API",
                            "Can't have null keys in the properties of trackMap!"
                        )
                    }
                }
            }
        }
    }

    override fun identify(identity: String, userProperties: Map<String, String>) {
        mixpanel?.let {
            // Mixpanel refuses ids starting with "\$device:" and skips an id equal to the stored
            // one; a new id is linked to the previous one through a \$identify event.
            it.identify(identity)

            // User properties get the same prefix and are sent even if the identity was unchanged
            // or refused.
            userProperties.mapKeys { "${properties.prefix}${it.key}" }
                .let { data: Map<String, String> ->
                    it.people?.let { obj ->
                        // the people instance belongs to this Mixpanel instance, so its opt-out state is checked here
                        if (!it.hasOptedOutTracking()) {
                            try {
                                obj.set(JSONObject(data))
                            } catch (e: NullPointerException) {
                                MPLog.w(
                                    "MixpanelAPI.API",
                                    "Can't have null keys in the properties of setMap!"
                                )
                            }
                        }
                    }
                }
        }
    }
}
