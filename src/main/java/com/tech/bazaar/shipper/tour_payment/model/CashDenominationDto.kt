/*
 * Pairs a denomination label with its count; both values are non-null.
 */
package com.tech.bazaar.shipper.tour_payment.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashDenominationDto(
    val cashDenomination: String,
    val cashCount: Int,
)
