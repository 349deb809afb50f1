/*
 * Three payment states; Moshi serializes them without a generated adapter.
 */
package com.tech.bazaar.shipper.payment.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PaymentStatus { UNPAID, PAID, CANCELLED }
