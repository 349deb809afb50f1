package analytics

import com.tech.bazaar.analytics.AnalyticsEvent

/**
 * Hands name and optional data to the base event unchanged, adding nothing.
 */
class AnalyticsEvent(eventName: String, params: Map<String, Any?>? = null) :
    AnalyticsEvent(eventName, params) {
    /** The event without data, under the parameter name the customer-signup shop image step gives it. */
    constructor(name: String) : this(name, null)
}
