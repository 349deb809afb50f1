package integration

/**
 * One analytics provider as AnalyticsImpl holds it: events and the user's identity go to it.
 */
interface AnalyticsIntegration {
    fun track(eventName: String, eventProperties: Map<String, Any?>?)

    fun identify(identity: String, userProperties: Map<String, String>)
}
