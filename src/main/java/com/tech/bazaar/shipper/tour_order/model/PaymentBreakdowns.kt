/*
 * Pairs a PaymentType with an amount held as a string, and the JsonClass annotation has Moshi use
 * a dedicated adapter for it.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.payment.enums.PaymentType

@JsonClass(generateAdapter = true)
data class PaymentBreakdowns(
    @Json(name = "paymentType") val paymentType: PaymentType,
    @Json(name = "amount") val amount: String
)
