/*
 * Pairs a plan tour order id with a status string, both required, and is marked for a dedicated
 * Moshi adapter.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersStatusResponse(
    @Json(name = "planTourOrderId") val planTourOrderId: String,
    @Json(name = "status")val status: String,
)
