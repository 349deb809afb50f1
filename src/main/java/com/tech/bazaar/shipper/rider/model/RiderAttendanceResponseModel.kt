/*
 * Carries whether attendance is marked and its time string; both JSON keys are required.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiderAttendanceResponseModel(
    @Json(name = "marked")
    val marked: Boolean,
    @Json(name = "attendanceTime")
    val attendanceTime: String
)
