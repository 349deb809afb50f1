/*
 * Holds one item's id, name, loaded count and claimed count. Moshi reads and writes it under the
 * same four JSON key names.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateIssueItemDetails(
    @Json(name = "itemId")
    val itemId: String,
    @Json(name = "itemName")
    val itemName: String,
    @Json(name = "quantityLoaded")
    val quantityLoaded: Int,
    @Json(name = "quantityClaimed")
    val quantityClaimed: Int,
)
