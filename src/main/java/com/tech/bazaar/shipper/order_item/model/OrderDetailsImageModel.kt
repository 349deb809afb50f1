/*
 * Moshi JSON model for order detail images: a nullable map from string keys to entries that each
 * hold a nullable image URL.
 */
package com.tech.bazaar.shipper.order_item.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailsImageModel(
    @Json(name = "details")
    val details: Map<String, ImageModel>?
) {
    @JsonClass(generateAdapter = true)
    data class ImageModel(
        @Json(name = "imageUrl")
        val imageUrl: String?
    )
}
