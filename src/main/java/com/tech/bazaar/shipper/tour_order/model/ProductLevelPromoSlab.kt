/*
 * One discount tier of a promotion: a quantity and a discount, both carried as strings.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class ProductLevelPromoSlab(
    @Json(
        name = "quantity"
    )
    val quantity: String,
    @Json(
        name = "discount"
    )
    val discount: String
)
