package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response object for getting Cash Tower Status
 */
@JsonClass(generateAdapter = true)
data class CashTowerStatusResponse(
    @Json(name = "sourceId") val sourceId: String,
    @Json(name = "status") val taskStatus: String
)
