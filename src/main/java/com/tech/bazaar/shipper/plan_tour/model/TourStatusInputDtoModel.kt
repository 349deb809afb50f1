/*
 * Holds one tour status event for JSON: only tourNumber has no default, and a missing eventType,
 * eventTime, lat or lng becomes ASSIGNED, 0 or 0.0.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourStatusInputDtoModel(
    @Json(name = "tourNumber") val tourNumber: String,
    @Json(name = "eventType") val eventType: PlanTourStatus = PlanTourStatus.ASSIGNED,
    @Json(name = "eventTime") val eventTime: Long = 0,
    @Json(name = "lat") val lat: Double? = 0.0,
    @Json(name = "lng") val lng: Double? = 0.0
)
