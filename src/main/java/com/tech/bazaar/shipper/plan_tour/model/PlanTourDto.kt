/*
 * Summarises one tour for JSON; every field is nullable, so a JSON null is accepted for each. The
 * JSON key vehicleId fills vehicleNumber.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanTourDto(
    @Json(name = "tourId")
    val tourId: String?,

    @Json(name = "tourNumber")
    val tourNumber: String?,

    @Json(name = "tourStatus")
    val tourStatus: String?,

    @Json(name = "warehouseId")
    val warehouseId: String?,

    @Json(name = "vehicleId")
    val vehicleNumber: String?,

    @Json(name = "deliveredBy")
    val deliveredBy: String?,
)
