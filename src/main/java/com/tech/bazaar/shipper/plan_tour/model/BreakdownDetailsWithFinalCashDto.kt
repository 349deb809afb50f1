/*
 * Holds a tour's id, its number, the final cash to collect and its transaction list. Moshi
 * generates the adapter, and all four JSON fields are required and non-null.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.tour_payment.model.TourPaymentBreakDownResponse

@JsonClass(generateAdapter = true)
data class BreakdownDetailsWithFinalCashDto(
    @Json(name = "tourId") val tourId: String,
    @Json(name = "tourNumber") val tourNumber: String,
    @Json(name = "finalCashToCollect") val finalCashToCollect: Double,
    @Json(name = "transactions") val transactions: List<TourPaymentBreakDownResponse.TransactionResponseModel>
)
