package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi JSON model of a tier group: a required id and its list of tiers.
 */
@JsonClass(generateAdapter = true)
data class TierGroupNetwork(
    @Json(name = "id") val id: String,
    @Json(name = "tiers") val tiers: List<TierNetwork>
)
