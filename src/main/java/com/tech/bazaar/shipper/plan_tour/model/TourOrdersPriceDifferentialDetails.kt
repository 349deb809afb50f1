/*
 * Holds one tour order's price-differential totals with its per-item breakdown, mapped to JSON
 * keys of the same names. Every field except isOrderPriceDifferentialVerified has a default. A
 * payload may therefore omit those keys, but must always supply the verified flag.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The default list is a fresh empty ArrayList, used when the JSON has no
 * priceDifferentialOrderItemDetails key.
 */
@JsonClass(generateAdapter = true)
data class TourOrdersPriceDifferentialDetails(
    @Json(name = "planTourOrderId") val planTourOrderId: String = "",
    @Json(name = "orderNumber") val orderNumber: String = "",
    @Json(name = "orderPriceDifferential") val orderPriceDifferential: Double = 0.0,
    @Json(name = "priceDifferentialOrderItemDetails") val priceDifferentialOrderItemDetails: List<PriceDifferentialOrderItemDetails> = ArrayList(),
    @Json(name = "isOrderPriceDifferentialVerified") val isOrderPriceDifferentialVerified : Boolean
) {

    /**
     * One item's differential entry; all four fields lack defaults, so the item's adapter requires
     * every key.
     */
    @JsonClass(generateAdapter = true)
    data class PriceDifferentialOrderItemDetails(
        @Json(name = "itemId") val itemId: String,
        @Json(name = "itemName") val itemName: String,
        @Json(name = "priceDifferential") val priceDifferential : Double,
        @Json(name = "priceDifferentialStatus") val priceDifferentialStatus: String
    )
}
