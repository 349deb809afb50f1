/*
 * Payment breakdown: an optional list of transactions, each with a channel, a total and a list of
 * detailed entries.
 */
package com.tech.bazaar.shipper.tour_payment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourPaymentBreakDownResponse(
    @Json(name = "transactions")
    val transactions: List<TransactionResponseModel>?
) {
    /**
     * channel, totalAmount and transactionDetails are declared non-null, unlike the outer
     * transactions list.
     */
    @JsonClass(generateAdapter = true)
    data class TransactionResponseModel(
        @Json(name = "channel")
        val channel: String,
        @Json(name = "totalAmount")
        val totalAmount: Double,
        @Json(name = "transactionDetails")
        val transactionDetails: List<TransactionDetailResponseModel>
    )

    /**
     * timestamp stays a raw string; nothing here parses it.
     */
    @JsonClass(generateAdapter = true)
    data class TransactionDetailResponseModel(
        @Json(name = "type")
        val type: String,
        @Json(name = "amount")
        val amount: Double,
        @Json(name = "timestamp")
        val timestamp: String
    )
}
