/*
 * Bundles a tour number, its list of location pings and their metadata into one object, serialized
 * by LocationTrackingRequestModelJsonAdapter.
 */
package com.tech.bazaar.shipper.location.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationTrackingRequestModel(
		@Json(name = "tourNumber") val tourNumber: String,
		@Json(name = "pings") val pings: List<LocationTrackingDto>,
		@Json(name = "metaData") val metaData: MetaData
)
