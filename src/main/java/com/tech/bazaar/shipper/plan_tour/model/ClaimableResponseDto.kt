package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Breakdown claim response
 */
@JsonClass(generateAdapter = true)
data class ClaimableResponseDto(
    @Json(name = "itemId") val itemId: String,
    @Json(name = "itemName") val itemName: String,
    @Json(name = "quantityClaimed") val quantityClaimed: Int,
    @Json(name = "quantityLoaded") val quantityLoaded: Int
)
