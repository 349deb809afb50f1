package te

import com.tech.bazaar.analytics.AnalyticsEvent

/**
 * An event for the provider registered under "a\$a".
 */
class TrackEvent(name: String, properties: Map<String, Any?>?) : AnalyticsEvent(name, properties)
