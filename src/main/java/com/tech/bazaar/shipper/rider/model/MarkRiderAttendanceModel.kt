/*
 * Holds the JSON fields attendee type, coordinates, facility id and type, and device details; none
 * is nullable, so decoding fails if any is absent.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkRiderAttendanceModel(
	@Json(name = "attendeeType") val attendeeType: String,
	@Json(name = "latitude") val latitude: Double,
	@Json(name = "longitude") val longitude: Double,
	@Json(name = "facilityId") val facilityId: String,
	@Json(name = "facilityType") val facilityType: String,
	@Json(name = "deviceInfo") val deviceInfo: DeviceInfo
)
