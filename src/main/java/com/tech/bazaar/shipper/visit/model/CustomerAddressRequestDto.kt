/*
 * Address request payload of five required fields; Moshi generates its JSON adapter.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerAddressRequestDto(
    val id: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val additionalInfo: String,
)
