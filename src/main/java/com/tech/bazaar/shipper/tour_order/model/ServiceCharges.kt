/*
 * Holds the platform fee and delivery fee amounts of an order as JSON-mapped doubles.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceCharges(
    @Json(name = "platformFees") val platformFees: Double,
    @Json(name = "deliveryFee") val deliveryFee: Double
)
