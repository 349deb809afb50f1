/*
 * Describes reported returns for a tour as a tree: a tour total, then one entry per item, then one
 * entry per order within each item, with out-of-stock counts at both the item and the order level.
 * Only the two top-level fields have defaults. A missing key there falls back to 0 or an empty
 * list, while every nested field is required.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportedReturnsResponseDto(
    @Json(name = "totalReportedReturnsAgainstTour")
    val totalReportedReturnsAgainstTour: Int = 0,

    @Json(name = "itemLevelReportedDto")
    val itemLevelReportedDto: List<ItemLevelReportedDto> = ArrayList()
) {
    @JsonClass(generateAdapter = true)
    data class ItemLevelReportedDto(
        @Json(name = "itemId")
        val itemId: String,

        @Json(name = "itemName")
        val itemName: String,
        @Json(name = "reportedQuantity")
        val reportedQuantity: Int,

        @Json(name = "orderLevelItemReportedReturns")
        val orderLevelItemReportedReturns: List<OrderLevelItemReportedReturnDetails>,

        @Json(name = "totalOutOfStockQuantity")
        val totalOutOfStockQuantity: Int
    ) {
        /**
         * Holds one order's share of an item's reported returns and its out-of-stock quantity.
         */
        @JsonClass(generateAdapter = true)
        data class OrderLevelItemReportedReturnDetails(
            @Json(name = "planTourOrderId")
            val planTourOrderId: String,
            @Json(name = "orderNumber")
            val orderNumber: String,
            @Json(name = "reportedReturns")
            val reportedReturns: Int,

            @Json(name = "outOfStockQuantity")
            val outOfStockQuantity: Int
        )
    }
}
