/*
 * One purchase order line: the product and variant with their names, an integer quantity, and the
 * unit-of-measure id and name, each under a JSON key equal to its property name.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseOrderItemDto(

    @Json(name = "productId")
    val productId: String,

    @Json(name = "productName")
    val productName: String,

    @Json(name = "productVariantId")
    val productVariantId: String,

    @Json(name = "productVariantName")
    val productVariantName: String,

    @Json(name = "quantity")
    val quantity: Int,

    @Json(name = "uomId")
    val uomId: String,

    @Json(name = "uomName")
    val uomName: String
)
