/*
 * Carries a required username and password pair, serialized under the same JSON names.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginModel(@Json(name ="username") val username: String,
                     @Json(name  = "password") val password: String)
