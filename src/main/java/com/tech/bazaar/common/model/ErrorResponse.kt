/*
 * Carries an error reply's message, list of errors and numeric code, which Moshi reads and writes.
 */
package com.tech.bazaar.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ErrorResponse {
    @Json(name = "message")
    var message: String = ""
    @Json(name = "errors")
    var errors: List<String> = listOf()
    @Json(name = "code")
    var code: Int = 0
}
