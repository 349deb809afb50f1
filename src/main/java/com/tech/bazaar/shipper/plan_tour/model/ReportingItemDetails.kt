/*
 * Holds the reported and actual counts of returned items together with per-item detail, mapped to
 * JSON under the names in the @Json annotations.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so ReportingItemDetailsJsonAdapter accepts JSON in which any key
 * is absent.
 */
@JsonClass(generateAdapter = true)
data class ReportingItemDetails(
    @param:Json(name = "reportedReturnItemsCount")
    val reportedReturnItemsCount: Int = 0,
    @param:Json(name = "actualReturnItemsCount")
    val actualReturnItemsCount: Int = 0,
    @param:Json(name = "returnItemsDetail")
    val returnItemsDetail: List<ReturnItemsDetail> = ArrayList()
) {
    /**
     * orderLevelItemsDetail has no default, so it must be supplied. Its element type matches
     * ItemLevelReportedDto's order list, but the JSON key is different.
     */
    @JsonClass(generateAdapter = true)
    data class ReturnItemsDetail(
        @param:Json(name = "itemId")
        val itemId: String = "",
        @param:Json(name = "itemName")
        val itemName: String = "",
        @param:Json(name = "reportedQuantity")
        val reportedQuantity: Int = 0,
        @param:Json(name = "orderLevelItemsDetail")
        val orderLevelItemsDetail: List<ReportedReturnsResponseDto.ItemLevelReportedDto.OrderLevelItemReportedReturnDetails>,
        @param:Json(name = "totalOutOfStockQuantity")
        val totalOutOfStockQuantity: Int = 0,
        @param:Json(name = "returnQuantity")
        val returnQuantity: Int = 0,
        @param:Json(name = "extraQuantity")
        val extraQuantity: Int = 0,
    )
}
