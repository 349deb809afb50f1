/*
 * Batch record with a system batch code, a quantity and a quantity received.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickupItemBatchDto(
    val batchId: String,
    val systemBatchCode: String,
    val quantity: Int,
    val quantityReceived: Int
)
