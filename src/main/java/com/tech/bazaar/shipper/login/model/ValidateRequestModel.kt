/*
 * Request body carrying a token, factor data and optional client info, under JSON keys of the same
 * names.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateRequestModel(
    @Json(name = "token")
    val token: String,
    @Json(name = "factorData")
    val factorData: String,
    @Json(name = "clientInfo")
    val clientInfo: ClientInfo?
)
