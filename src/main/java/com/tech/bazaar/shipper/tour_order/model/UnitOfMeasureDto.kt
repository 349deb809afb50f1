/*
 * Holds three required unit names, for purchase, stock and sales, each bound to the JSON key of
 * the same name.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitOfMeasureDto(
    @Json(name = "purchase") val purchase: String,
    @Json(name = "stock") val stock: String,
    @Json(name = "sales") val sales: String,
)
