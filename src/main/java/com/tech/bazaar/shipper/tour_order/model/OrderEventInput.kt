/*
 * Carries an order event's type, time, latitude and longitude, serialized by Moshi under these
 * same JSON key names.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderEventInput(
    @Json(name = "eventType") val eventType: String,
    @Json(name = "eventTime") val eventTime: String,
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double,
)
