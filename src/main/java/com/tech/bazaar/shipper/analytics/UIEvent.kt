/*
 * UI event carrying a name and an arbitrary, possibly null, payload.
 */
package com.tech.bazaar.shipper.analytics

data class UIEvent(
    val eventName: String,
    val data: Any?
)
