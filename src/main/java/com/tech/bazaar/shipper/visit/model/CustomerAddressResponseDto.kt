/*
 * Address response with five required fields; each @Json name equals its property name, so the
 * JSON keys match the Kotlin names.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerAddressResponseDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "address")
    val address: String,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "additionalInfo")
    val additionalInfo: String,
)
