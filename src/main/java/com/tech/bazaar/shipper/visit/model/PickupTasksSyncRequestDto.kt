/*
 * Holds six required, non-null properties that Moshi converts to and from a JSON object with the
 * same key names.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickupTasksSyncRequestDto(
    val planTourPickupId: String,
    val referenceNumber: String,
    val totalDistance: Double,
    val totalDuration: Double,
    val pickupStatus: String,
    val items: List<PickupItem>
)
