/*
 * Holds twelve integer rider metrics read from JSON, with each key spelled exactly like its
 * property. Every property defaults to 0, so any key may be left out of the payload. A key that is
 * present with a JSON null is still rejected by the adapter.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiderMetricsDto(
    @Json(name = "activeDays")        val activeDays: Int = 0,
    @Json(name = "successRate")       val successRate: Int = 0,
    @Json(name = "reportingAccuracy") val reportingAccuracy: Int = 0,
    @Json(name = "totalTours")        val totalTours: Int = 0,
    @Json(name = "g2n")               val g2n: Int = 0,
    @Json(name = "s2n")               val s2n: Int = 0,
    @Json(name = "attempt")           val attempt: Int = 0,
    @Json(name = "rating")            val rating: Int = 0,
    @Json(name = "onTime")            val onTime: Int = 0,
    @Json(name = "ratedOrders")       val ratedOrders: Int = 0,
    @Json(name = "pva")               val pva: Int = 0,
    @Json(name = "activeRate")        val activeRate: Int = 0
)
