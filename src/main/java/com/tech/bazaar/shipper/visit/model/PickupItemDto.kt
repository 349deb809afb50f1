package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

/**
 * An item of a pickup task: the batches the shipper received and the batches available to claim.
 */
@JsonClass(generateAdapter = true)
data class PickupItemDto(
    val name: String,
    val imageUrl: String,
    val variantId: String,
    val pickupQuantity: Int,
    val returnReason: String,
    val batches: List<PickupItemBatchDto>,
    val availableBatches: List<AvailableBatchDto>
)
