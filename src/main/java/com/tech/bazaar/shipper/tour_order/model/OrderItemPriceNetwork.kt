/*
 * Holds an item price with exclusive and inclusive tax, and the two tax fields default to 0.0 when
 * absent from JSON.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemPriceNetwork(
    @Json(name = "price")
    val price: Double,
    @Json(name = "exclusiveTax")
    val exclusiveTax: Double = 0.0,
    @Json(name = "inclusiveTax")
    val inclusiveTax: Double = 0.0,
)
