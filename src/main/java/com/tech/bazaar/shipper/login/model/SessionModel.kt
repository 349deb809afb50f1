/*
 * Holds the username, sent as the single "username" JSON key.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionModel(
    @Json(name = "username")
    val username: String
)
