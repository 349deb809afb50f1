/*
 * Holds one procurement record read from JSON: purchase order and procurement identifiers, vendor
 * name, destination warehouse and its ordered items, with every field required and non-null.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only warehouseId maps to a JSON key of another name, deliverTo; every other property uses its
 * own name as key.
 */
@JsonClass(generateAdapter = true)
data class ProcurementResponseDto(

    @Json(name = "purchaseOrderId")
    val purchaseOrderId: String,

    @Json(name = "procurementNumber")
    val procurementNumber: String,

    @Json(name = "procurementId")
    val procurementId: String,

    @Json(name = "vendorName")
    val vendorName: String,

    @Json(name = "deliverTo")
    val warehouseId: String,

    @Json(name = "purchaseOrderItem")
    val purchaseOrderItem: List<PurchaseOrderItemDto>
)
