/*
 * Passes an event name and optional properties unchanged to the inherited analytics event type.
 */
package app.analytics

internal class AnalyticsEvent(event: String, properties: Map<String, Any?>?) :
    com.tech.bazaar.analytics.AnalyticsEvent(event, properties)
