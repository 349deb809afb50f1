/*
 * Holds a unit-of-measure list response: a status code, a message and UOM items, each with a
 * default.
 */
package com.tech.bazaar.shipper.dropship.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UomResponseDto(
  @Json(name = "statusCode") val statusCode: String = "",
  @Json(name = "message") val message: String = "",
  @Json(name = "data") val data: List<UOM> = emptyList(),
)
