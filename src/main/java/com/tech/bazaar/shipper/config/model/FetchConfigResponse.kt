/*
 * Moshi model for the fetched configuration payload. Every field is a non-null list: numeric
 * settings as Double lists and access lists as String lists. Each field is mapped from the JSON
 * key named in its @Json annotation, which mixes camelCase and snake_case.
 */
package com.tech.bazaar.shipper.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because no list is nullable or defaulted, a missing or null key makes parsing fail instead of
 * yielding an empty list.
 */
@JsonClass(generateAdapter = true)
data class FetchConfigResponse(
    @Json(name = "radius")
val radius: List<Double>,
    @Json(name = "fastestTimeInterval")
val fastestTimeInterval: List<Double>,
    @Json(name = "timeInterval")
val timeInterval: List<Double>,
    @Json(name = "test_access_riders")
val testAccessRiders: List<String>,
    @Json(name = "test_access_warehouse_ids")
val testAccessWarehouseIds: List<String>,
    @Json(name = "full_access_features")
val fullAccessFeatures: List<String>,
    @Json(name = "attendanceRadius")
val attendanceRadius: List<Double>,
    @Json(name = "geofencing_distance")
val geofencingDistance: List<Double>,
    @Json(name = "displacement_distance_min")
val displacementDistanceMin: List<Double>,
    @Json(name = "accuracy_min")
val accuracyMin: List<Double>,
    @Json(name = "displacement_distance_max")
val displacementDistanceMax: List<Double>
)
