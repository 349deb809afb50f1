/*
 * Models a login reply. token, refreshToken and userInfo have no default, so Moshi requires them
 * to be present, while expiresAt falls back to an empty string.
 */
package com.tech.bazaar.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "token") val token: String,
    @Json(name = "userInfo") val userInfo: UserInfo,
    @Json(name = "refreshToken") val refreshToken: String,
    @Json(name = "expiresAt") val expiresAt: String = ""
) {
    /**
     * The phone property is read from the phoneNumber key, and nationalId may be null.
     */
    @JsonClass(generateAdapter = true)
    data class UserInfo(
        @Json(name = "id") val id: String,
        @Json(name = "fullName") val fullName: String = "",
        @Json(name = "phoneNumber") val phone: String,
        @Json(name = "nationalId") val nationalId: String?
    )
}
