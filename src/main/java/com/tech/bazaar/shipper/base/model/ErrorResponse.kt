/*
 * Models an error body that Moshi reads from the JSON keys code, errors and message.
 */
package com.tech.bazaar.shipper.base.model

import com.squareup.moshi.Json

class ErrorResponse {
    @Json(name = "code")
    val code: Int? = null

    @Json(name = "errors")
    val errors: List<String> = emptyList()

    @Json(name = "message")
    val message: String? = null
}
