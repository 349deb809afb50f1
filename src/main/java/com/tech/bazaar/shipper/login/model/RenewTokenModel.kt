/*
 * Pairs a username with a refresh token, which Moshi maps to the JSON key "token".
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenewTokenModel(
    @Json(name = "username")
    val username : String,
    @Json(name = "token")
    val refreshToken : String
)
