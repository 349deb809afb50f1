/*
 * JSON model for one available batch, with five fields that must all be present and non-null.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableBatchDto(
    val batchId: String,
    val systemBatchCode: String,
    val mrp: String,
    val expiryDate: String,
    val quantity: Int
)
