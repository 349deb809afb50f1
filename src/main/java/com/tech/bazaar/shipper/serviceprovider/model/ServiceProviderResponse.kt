/*
 * Wraps the provider list response: status code, message, an optional errors list defaulting to
 * null, and the provider list read from the JSON key body.
 */
package com.tech.bazaar.shipper.serviceprovider.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceProviderResponse(
    @Json(name = "statusCode")
    val statusCode: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "errors")
    val errors: List<String>? = null,
    @Json(name = "body")
    val serviceProviders: List<ServiceProviderResponseModel>
)
