/*
 * JSON model of one discount slab. The amount, discount and unit are kept as strings and the cap
 * as a number, all required.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryLevelPromoSlab(
    @Json(name = "amount")
    val amount: String,
    @Json(name = "discount")
    val discount: String,
    @Json(name = "discountUnit")
    val discountUnit: String,
    @Json(name = "discountCap")
    val discountCap: Double
)
