/*
 * Wraps one RiderMetricsDto, read from the JSON key "metrics", as property monthToDate.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiderMetricsMonthlyResponse(
    @Json(name = "metrics") val monthToDate: RiderMetricsDto
)
