/*
 * Describes a product-level promotion read from JSON: its id and type, the product it applies to
 * and its list of quantity and discount slabs, all required.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class ProductLevelPromoDetails(
    @Json(
        name = "promoId"
    )
    val promoId: String,
    @Json(
        name = "promoType"
    )
    val promoType: String,
    @Json(
        name = "productLevelPromoSlab"
    )
    val productLevelPromoSlab: List<ProductLevelPromoSlab>,
    @Json(
        name = "productId"
    )
    val productId: String
)
