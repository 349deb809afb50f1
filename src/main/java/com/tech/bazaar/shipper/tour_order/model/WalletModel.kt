/*
 * Holds a wallet payment record that Moshi maps from JSON keys of the same names. generateAdapter
 * makes Moshi look up a WalletModelJsonAdapter class for this type, and no field is nullable.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.payment.enums.PaymentStatus

@JsonClass(generateAdapter = true)
data class WalletModel(
    @Json(name = "referenceId")
    val referenceId: String,
    @Json(name = "paymentBreakdowns")
    val paymentBreakdowns: List<PaymentBreakdowns>,
    @Json(name = "paymentStatus")
    val paymentStatus: PaymentStatus,
    @Json(name = "amount")
    val amount: String
)
