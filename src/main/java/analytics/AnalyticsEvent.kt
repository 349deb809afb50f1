package analytics

import com.tech.bazaar.analytics.BaseEvent

/**
 * Hands name and optional data to BaseEvent unchanged, adding nothing.
 */
class AnalyticsEvent(event: String, eventData: Map<String, Any>?) :
    BaseEvent(event, eventData)
