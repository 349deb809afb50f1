/*
 * Holds the JSON payload of an inbound task request and its list of breakdown entries as immutable
 * Moshi data classes. Every property has a default (an empty string, zero or an empty list), so
 * the paired adapters can build an instance even when the JSON leaves out keys.
 */
package com.tech.bazaar.shipper.dropship.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because of generateAdapter = true, Moshi uses the adapter class named after this type instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class InboundTaskRequestDto(
    @Json(name = "tourNumber") val tourNumber: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "vendorName") val vendorName: String = "",
    @Json(name = "poNumber") val poNumber: String = "",
    @Json(name = "plannedReceivingAt") val plannedReceivingAt: String = "",
    @Json(name = "warehouseId") val warehouseId: String = "",
    @Json(name = "grnId") val grnId: String = "",
    @Json(name = "vertical") val vertical: String = "",
    val breakdowns: List<BreakdownDto> = emptyList(),
) {
    @JsonClass(generateAdapter = true)
    data class BreakdownDto(
        @Json(name = "type") val type: String = "",
        @Json(name = "breakdownId") val breakdownId: String = "",
        @Json(name = "breakdownName") val breakdownName: String = "",
        @Json(name = "quantity") val quantity: Int = 0,
        @Json(name = "variantId") val variantId: String = "",
    )
}
