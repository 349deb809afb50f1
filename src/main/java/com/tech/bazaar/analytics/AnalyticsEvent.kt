/*
 * Base type for events: a name plus optional, nullable-valued properties.
 */
package com.tech.bazaar.analytics

abstract class AnalyticsEvent(
    val name: String,
    val properties: Map<String, Any?>?,
)
