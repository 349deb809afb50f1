/*
 * Holds five required customer fields, which the adapter defined below converts to and from JSON.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.store.enums.CustomerChannel

@JsonClass(generateAdapter = true)
data class CustomerRequestDto(
  val id:String,
  val name: String,
  val ownerName: String,
  val phoneNumber: String,
  val customerChannel: CustomerChannel
)
