/*
 * Models a JSON object naming a purchase order, its status, receipt time as text, warehouse and
 * vendor, plus a list of GRN item lines with ordered and received quantities and a unit of
 * measure.
 */
package com.tech.bazaar.shipper.dropship.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property is nullable or has a default, so decoding rejects any key that is absent or null.
 */
@JsonClass(generateAdapter = true)
data class MarkGrnRequestModel(
    @param:Json(name = "purchaseOrderNumber") val purchaseOrderNumber: String,
    @param:Json(name = "status") val status: String,
    @param:Json(name = "receivedAt") val receivedAt: String,
    @param:Json(name = "warehouseId") val warehouseId: String,
    @param:Json(name = "vendorName") val vendorName: String,
    @param:Json(name = "grnItems") val grnItems: List<GrnItemDto>
) {
    /**
     * quantity and quantityReceived are separate Ints with no rule linking them.
     */
    @JsonClass(generateAdapter = true)
    data class GrnItemDto(
        @param:Json(name = "productId") val productId: String,
        @param:Json(name = "productVariantId") val productVariantId: String,
        @param:Json(name = "productName") val productName: String,
        @param:Json(name = "quantity") val quantity: Int,
        @param:Json(name = "quantityReceived") val quantityReceived: Int,
        @param:Json(name = "quantityUnitOfMeasureId") val quantityUnitOfMeasureId: String,
        @param:Json(name = "quantityUnitOfMeasureName") val quantityUnitOfMeasureName: String
    )
}
