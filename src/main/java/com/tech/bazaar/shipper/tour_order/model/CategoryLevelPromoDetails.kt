/*
 * JSON model of a category-level promotion: its ids, one discount slab and the category ids it
 * covers. None of the four fields is nullable.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryLevelPromoDetails(
    @Json(name = "promoId")
    val promoId: String,
    @Json(name = "promoType")
    val promoType: String,
    @Json(name = "categoryLevelPromoSlab")
    val categoryLevelPromoSlab: CategoryLevelPromoSlab,
    @Json(name = "includedCategories")
    val includedCategories: List<String>
)
