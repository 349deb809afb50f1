package com.tech.bazaar.analytics

import properties.AppProperties

/**
 * What the app calls on its analytics: register the providers, send events, name the user.
 */
interface AnalyticsDispatcher {
    fun initialize(integrations: List<AppProperties>)

    fun logEvent(analyticsEvent: AnalyticsEvent)

    fun identify(identity: String, userProperties: LinkedHashMap<String, String>)
}
