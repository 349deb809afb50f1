/*
 * One item variant to pick up, with quantity, quantity received and a list of PickupItemBatch
 * entries.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickupItem(
    val itemVariantId: String,
    val itemVariantName: String,
    val quantity: Int,
    val quantityReceived:Int,
    val batches: List<PickupItemBatch>
)
