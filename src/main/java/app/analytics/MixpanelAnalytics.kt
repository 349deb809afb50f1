package app.analytics

import androidx.compose.animation.core.q0_2
import com.mixpanel.android.mpmetrics.MixpanelAPI
import integration.AnalyticsIntegration
import integration.IntegrationInstanceProvider
import org.json.JSONException
import org.json.JSONObject

/**
 * Sends events and identity to Mixpanel; every call does nothing while mixpanel is null.
 */
internal class MixpanelAnalytics constructor(
    private val properties: MixpanelProperties,
    private val integrationInstanceProvider: IntegrationInstanceProvider,
) : AnalyticsIntegration {
    var mixpanel: MixpanelAPI? = null

    override fun track(eventName: String, pairs: Map<String, Any>?) {
        mixpanel?.let {
            // Each key gets the configured prefix, so "city" becomes "Rider_city" with the
            // default.
            val data = pairs?.mapKeys { "${properties.prefix}${it.key}" }
            when {
                // When it.d() is true, nothing is sent.
                it.d() -> return@let
                data == null -> {
                    it.g(eventName, null)
                }
                else -> {
                    try {
                        it.g(eventName, JSONObject(data))
                    } catch (e: NullPointerException) {
                        q0_2.t0(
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
            if (!it.d()) {
                synchronized(it.g) {
                    // Persisted state is loaded on first use, before the saved distinct id is
                    // read.
                    val savedDistinctId: String? = synchronized(it.g) {
                        if (!it.g.loaded) {
                            it.g.load()
                        }
                        it.g.distinctId
                    }
                    // An id equal to the stored one skips the state changes and the $identify
                    // event.
                    if (!identity.equals(savedDistinctId)) {
                        // Ids starting with "$device:" are refused and logged, and nothing is
                        // saved.
                        if (identity.startsWith("\$device:")) {
                            q0_2.y(
                                "MixpanelAPI.API",
                                "Can't identify with '\$device:' distinct_id."
                            )
                        } else {
                            synchronized(it.g) {
                                if (!it.g.loaded) {
                                    it.g.load()
                                }
                                it.g.distinctId = identity
                                it.g.save()
                            }
                            synchronized(it.g) {
                                if (!it.g.loaded) {
                                    it.g.load()
                                }
                                // Only the first previous id becomes the anonymous id; later calls
                                // never overwrite it.
                                if (null == it.g.anonymousId) {
                                    it.g.anonymousId = savedDistinctId
                                    it.g.anonymousIdSet = true
                                    it.g.save()
                                }
                            }
                            synchronized(it.g) {
                                if (!it.g.loaded) {
                                    it.g.load()
                                }
                                it.g.identified = true
                                it.g.save()
                            }
                            try {
                                val messageProps = JSONObject()
                                // $identify links the new id to the previous one through
                                // $anon_distinct_id.
                                messageProps.put("\$anon_distinct_id", savedDistinctId)
                                it.g("\$identify", messageProps)
                            } catch (e: JSONException) {
                                q0_2.y(
                                    "MixpanelAPI.API",
                                    "Could not track \$identify event"
                                )
                            }
                            // Runs for a changed or unchanged id, but not for a refused "$device:"
                            // id.
                            MixpanelAPI.b.a(it.f, identity)
                        }
                    } else {
                        MixpanelAPI.b.a(it.f, identity)
                    }
                }
            }

            // User properties get the same prefix and are sent even if the identity was unchanged
            // or refused.
            userProperties.mapKeys { "${properties.prefix}${it.key}" }
                .let { data: Map<String, String> ->
                    it.f?.let { obj ->
                        // the people instance belongs to this Mixpanel instance, so its opt-out state is checked here
                        if (!it.d()) {
                            try {
                                obj.c(JSONObject(data))
                            } catch (e: NullPointerException) {
                                q0_2.t0(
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
