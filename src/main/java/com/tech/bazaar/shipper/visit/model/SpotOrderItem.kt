/*
 * Five required, non-null properties, one Int and one Double, that Moshi serializes.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotOrderItem(
    val itemId: String,
    val itemName: String,
    val quantity: Int,
    val unitPrice: Double,
    val imageUrl: String
)
