/*
 * Warehouse record parsed from JSON, with all five fields required and non-null. Its fields match
 * WarehouseEntity, which adds only the database key.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WarehouseInfoResponse(
    @Json(name = "id") val id: String,
    @Json(name = "externalWarehouseId") val externalWarehouseId: String,
    @Json(name = "name") val name: String,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double
)
