/*
 * Holds one provider's shop name and coordinates from the response body list; all three fields are
 * required when parsed.
 */
package com.tech.bazaar.shipper.serviceprovider.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceProviderResponseModel(
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "shopName")
    val shopName: String
)
