package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi JSON model of one price tier: quantity and amount are required, while both tax fields fall
 * back to 0.0 when absent.
 */
@JsonClass(generateAdapter = true)
data class TierNetwork(
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "amount") val amount: Double,
    @Json(name = "exclusiveTax") val exclusiveTax: Double = 0.0,
    @Json(name = "inclusiveTax") val inclusiveTax: Double = 0.0
)
