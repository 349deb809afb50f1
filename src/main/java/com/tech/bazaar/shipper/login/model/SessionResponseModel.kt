/*
 * Session reply where token defaults to empty, state defaults to null and mfaStepsList is
 * required.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionResponseModel(
    @Json(name = "token")
    val token: String = "",
    @Json(name = "mfaSteps")
    val mfaStepsList: List<MfaSteps>,
    @Json(name = "state")
    val state: String? = null
)
