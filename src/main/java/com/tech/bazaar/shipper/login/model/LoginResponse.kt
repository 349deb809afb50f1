/*
 * Describes the login reply as Moshi-mapped data classes: a record of tokens plus a nested
 * UserInfo. legacyToken may be null, and a missing expiresAt falls back to an empty string.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @param:Json(name = "token")
    val token: String,
    @param:Json(name = "legacyToken")
    val legacyToken: String?,
    @param:Json(name = "userInfo")
    val userInfo: UserInfo,
    @param:Json(name = "refreshToken")
    val refreshToken: String,
    @param:Json(name = "expiresAt")
    val expiresAt: String = ""
) {
    /**
     * Every UserInfo field is required and non-null, and the property phone reads the JSON key
     * phoneNumber.
     */
    @JsonClass(generateAdapter = true)
    data class UserInfo(
        @param:Json(name = "id")
        val id: String,
        @param:Json(name = "fullName")
        val fullName: String,
        @param:Json(name = "phoneNumber")
        val phone: String,
        @param:Json(name = "nationalId")
        val nationalId: String,
        @param:Json(name = "countryCode")
        val countryCode: String,
        @param:Json(name = "accountStatus")
        val accountStatus: String
    )
}
