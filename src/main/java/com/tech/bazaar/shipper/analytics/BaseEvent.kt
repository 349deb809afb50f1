/*
 * Analytics event pairing a name with an optional map of extra properties.
 */
package com.tech.bazaar.shipper.analytics

import java.util.HashMap

data class BaseEvent(
    val eventName: String,
    val additionalProperties: HashMap<String, out Any?>?
)
