/*
 * Four required properties plus an items list that may be null, serialized by Moshi.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotOrdersTaskDto(
    val referenceId: String,
    val customerId: String,
    val collectedAmount: Double,
    val billedAmount: Double,
    val items: List<SpotOrderItem>?
)
