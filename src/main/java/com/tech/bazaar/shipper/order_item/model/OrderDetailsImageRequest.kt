/*
 * Moshi JSON model holding a nullable list of string ids under "ids".
 */
package com.tech.bazaar.shipper.order_item.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailsImageRequest(
    @Json(name = "ids")
    val ids: List<String>?
)
