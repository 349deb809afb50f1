/*
 * A bundle as received in JSON, with its product lines nested; its adapter requires all four
 * fields.
 */
package com.tech.bazaar.shipper.promo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundleResponseDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "products")
    val products: List<BundleProductResponseDto>
)
