/*
 * Holds a store verification result: required remarks text plus optional per-role verification
 * data.
 */
package com.tech.bazaar.shipper.serviceprovider.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreVerificationResponse(
    @Json(name = "remarks")
    val remarks: String,
    @Json(name = "verificationsData")
    val verificationsData: VerificationData?
)
