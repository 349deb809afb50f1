/*
 * Holds three required, non-null String properties that Moshi serializes.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanTourDto(
    val tourId: String,
    val tourNumber: String,
    val warehouseId: String
)
