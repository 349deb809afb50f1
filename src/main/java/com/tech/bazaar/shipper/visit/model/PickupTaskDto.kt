package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

/**
 * A pickup task of a tour visit, as the tour's visits carry it; every field is required.
 */
@JsonClass(generateAdapter = true)
data class PickupTaskDto(
    val id: String,
    val referenceNumber: String,
    val items: List<PickupItemDto>
)
