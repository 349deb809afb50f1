/*
 * Store details returned by the server: id, display name, owner name, phone number and a
 * CustomerChannel enum, all required and non-null.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.store.enums.CustomerChannel

@JsonClass(generateAdapter = true)
data class StoreResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "ownerName") val ownerName: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "customerChannel") val customerChannel: CustomerChannel
)
