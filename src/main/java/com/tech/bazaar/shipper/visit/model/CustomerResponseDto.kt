/*
 * Carries a customer's five required fields. Each @Json name equals its property name, so the JSON
 * keys match the property names.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.store.enums.CustomerChannel

@JsonClass(generateAdapter = true)
data class  CustomerResponseDto(
  @Json(name = "id") val id : String,
  @Json(name = "name") val name: String,
  @Json(name = "ownerName") val ownerName : String,
  @Json(name = "phoneNumber") val phoneNumber : String,
  @Json(name = "customerChannel")  val customerChannel : CustomerChannel,
)
