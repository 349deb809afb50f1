package analytics

import com.tech.bazaar.analytics.AnalyticsEvent

/**
 * Hands name and optional data to the base event unchanged, adding nothing.
 */
class AnalyticsEvent(eventName: String, params: Map<String, Any?>? = null) :
    AnalyticsEvent(eventName, params)
