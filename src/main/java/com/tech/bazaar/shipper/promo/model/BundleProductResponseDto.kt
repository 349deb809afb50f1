/*
 * Carries one bundle product line as received in JSON; every field is non-null, so a missing or
 * null key makes its adapter fail.
 */
package com.tech.bazaar.shipper.promo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundleProductResponseDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "bundleId")
    val bundleId: String,
    @Json(name = "productId")
    val productId: String,
    @Json(name = "variantId")
    val variantId: String,
    @Json(name = "quantityInBundle")
    val quantityInBundle: Long,
    @Json(name = "unitDiscount")
    val unitDiscount: Double,
    @Json(name = "type")
    val type: BundleProductType
)
