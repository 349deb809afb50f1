/*
 * Moshi-decoded line of a tour breakdown, with ordered and loaded quantities per breakdown entry.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * imageUrl is the only nullable property; each of the other five is required.
 */
@JsonClass(generateAdapter = true)
data class TourBreakdownResponseModel(
    @param:Json(name = "id") val id: String,
    @param:Json(name = "breakdownId") val breakdownId: String,
    @param:Json(name = "breakdownName") val breakdownName: String,
    @param:Json(name = "imageUrl") val imageUrl: String?,
    @param:Json(name = "quantityOrdered") val quantityOrdered: Int,
    @param:Json(name = "quantityLoaded") val quantityLoaded: Int
)
