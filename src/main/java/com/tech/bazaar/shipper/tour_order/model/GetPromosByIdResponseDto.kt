/*
 * Pairs a list of category-level promo details with a list of product-level ones, and both keys
 * must be present and non-null in JSON.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPromosByIdResponseDto(
    @Json(name = "categoryLevelPromos")
    val categoryLevelPromos: List<CategoryLevelPromoDetails>,
    @Json(name = "productLevelPromos")
    val productLevelPromos: List<ProductLevelPromoDetails>,
)
