/*
 * Weekly rider metrics response, where the JSON "metrics" object is exposed as weekToDate next to
 * the week number.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiderMetricsWeeklyResponse(
    @Json(name = "weekNumber")
    val weekNumber: Int,
    @Json(name = "metrics")
    val weekToDate: RiderMetricsDto
)
