package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.Json

/**
 * A visit's pick-up task as the tour visits call returns it.
 */
data class PickupTaskDto(
    @Json(name = "id") val id: String,
    @Json(name = "referenceNumber") val referenceNumber: String,
    @Json(name = "items") val items: List<PickupItemDto>
) {
    data class PickupItemDto(
        @Json(name = "name") val name: String,
        @Json(name = "imageUrl") val imageUrl: String,
        @Json(name = "variantId") val variantId: String,
        @Json(name = "pickupQuantity") val pickupQuantity: Int,
        @Json(name = "returnReason") val returnReason: String,
        @Json(name = "batches") val batches: List<PickupItemBatchDto>,
        @Json(name = "availableBatches") val availableBatches: List<AvailableBatchDto>
    )
}
