/*
 * Holds the single required id read from an upload response.
 */
package com.tech.bazaar.shipper.tour_payment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUploadResponse(
    @Json(name = "id")
    val id: String
)
