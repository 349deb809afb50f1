package analytics

import com.tech.bazaar.analytics.AnalyticsEvent

/**
 * Hands name and optional data to the base event unchanged, adding nothing.
 */
class AnalyticsEvent(event: String, eventData: Map<String, Any?>?) :
    AnalyticsEvent(event, eventData)
