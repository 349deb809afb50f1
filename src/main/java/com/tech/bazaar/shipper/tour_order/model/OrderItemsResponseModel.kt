/*
 * Holds one line item of a tour order as read from a JSON response, decoded by Moshi into an
 * immutable value with prices, quantities, price-differential details, unit of measure, actual
 * price and an optional tier group.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails on any non-nullable field that is missing or null; only
 * additionalDiscount and bundleId may be null, and tierGroup may also be absent since it defaults
 * to null. The key additionalDiscount fills the property additionalItemDiscount.
 */
@JsonClass(generateAdapter = true)
data class OrderItemsResponseModel(
    @Json(name = "id") val id: String,
    @Json(name = "itemName") val itemName: String,
    @Json(name = "unitPrice") val unitPrice: Double,
    @Json(name = "additionalDiscount") val additionalItemDiscount: Double?,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "total") val total: Double,
    @Json(name = "bundleId") val bundleId: String?,
    @Json(name = "reason") val reason: String,
    @Json(name = "deliveredQuantity") val deliveredQuantity: Int,
    @Json(name = "returnedQuantity") val returnedQuantity: Int,
    @Json(name = "planTourOrderItemId") val planTourOrderItemId: String,
    @Json(name = "priceDifferentialStatus") val priceDifferentialStatus: String,
    @Json(name = "priceDifferential") val priceDifferential: Double,
    @Json(name = "priceDifferentialReason") val priceDifferentialReason: String,
    @Json(name = "categoryId") val categoryId: String,
    @Json(name = "promoId") val promoId: String,
    @Json(name = "variantId") val variantId: String,
    @Json(name = "unitOfMeasureDto") val unitOfMeasureDto: UnitOfMeasureDto,
    @Json(name = "itemActualPrice") val itemActualPrice: OrderItemPriceNetwork,
    @Json(name = "tierGroup") val tierGroup: TierGroupNetwork? = null,
    @Json(name = "totalUnitDiscount") val totalUnitDiscount: Double
)
