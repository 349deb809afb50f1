/*
 * Holds one top-up collection record read from JSON. Every field is required except
 * cashDenomination, which falls back to an empty list.
 */
package com.tech.bazaar.shipper.tour_payment.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourTopUpCollection(
  val sourceId: String,
  val purpose: String,
  val type: String,
  val amountToCollect: Double,
  val amountCollected: Double,
  val accountId: String,
  val reason: String,
  val cashDenomination: List<CashDenominationDto> = listOf(),
)
