/*
 * Payment kinds within a wallet breakdown, read by Moshi without a generated adapter.
 */
package com.tech.bazaar.shipper.payment.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PaymentType { CASH, WALLET, CREDIT }
