/*
 * Moshi-adapted body mapping the user name to "username" and the refresh token to "token".
 */
package com.dorbelia.core_network.token

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(
    @Json(name = "username") val userName: String,
    @Json(name = "token") val refreshToken: String
)
