/*
 * One batch within a PickupItem, with its quantity and quantity received.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickupItemBatch(
    val batchId: String,
    val batchNumber: String,
    val quantity: Int,
    val quantityReceived: Int
)
