/*
 * Holds one order-level discount's amount, type and referenceId, all required and non-null, for
 * Moshi-generated JSON conversion.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderLevelDiscountDto(
    @Json(name = "amount") val amount: Double,
    @Json(name = "type") val type: String,
    @Json(name = "referenceId") val referenceId: String
)
