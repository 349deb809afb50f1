/*
 * JSON model with one required imageId string; Moshi generates its adapter.
 */
package com.tech.bazaar.shipper.store.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryProofImageSyncResponse(
    @Json(name = "imageId")
    val imageId: String
)
