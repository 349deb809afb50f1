/*
 * Holds one location ping as a flat record of fifteen non-null values; Moshi reads and writes it
 * through LocationTrackingDtoJsonAdapter, which rejects a JSON object that lacks any of these keys
 * or holds null for one.
 */
package com.tech.bazaar.shipper.location.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationTrackingDto(
		@Json(name = "latitude") val latitude: String,
		@Json(name = "longitude") val longitude: String,
		@Json(name = "eventTimeDttm") val eventTimeDttm: String,
		@Json(name = "eventTime") val eventTime: Long,
		@Json(name = "orderNumber") val orderNumber: String,
		@Json(name = "orderStatus") val orderStatus: String,
		@Json(name = "tourStatus") val tourStatus: String,
		@Json(name = "provider") val provider: String,
		@Json(name = "speed") val speed: Float,
		@Json(name = "accuracy") val accuracy: Float,
		@Json(name = "isFromMockProvider") val isFromMockProvider: Boolean,
		@Json(name = "filtered") val filtered: Boolean,
		@Json(name = "filteredReason") val filteredReason: String,
		@Json(name = "pingType") val pingType: String,
		@Json(name = "userActivity") val userActivity: String
)
