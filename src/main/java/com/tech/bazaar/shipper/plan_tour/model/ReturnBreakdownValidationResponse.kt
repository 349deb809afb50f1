/*
 * Holds the validation result for a tour's return breakdown, decoded by Moshi through a generated
 * adapter, and checks that each item's reported return quantities agree.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.tour_payment.model.TourPaymentBreakDownResponse

@JsonClass(generateAdapter = true)
class ReturnBreakdownValidationResponse(
  @param:Json(name = "tourNumber")
  val tourNumber: String,
  @param:Json(name = "finalCashToCollect")
  val finalCashToCollect: Double,
  @param:Json(name = "reportingItemDetails")
  val reportingItemDetails: ReportingItemDetails,
  @param:Json(name = "tourOrdersPriceDifferentialDetails")
  val tourOrdersPriceDifferentialDetails: List<TourOrdersPriceDifferentialDetails>,
  @param:Json(name = "claimableItems")
  val claimableItems: List<ClaimableResponseDto>,
  @param:Json(name = "isTourPriceDifferentialVerified")
  val isTourPriceDifferentialVerified: Boolean,
  @param:Json(name = "transactions")
  val transactions: List<TourPaymentBreakDownResponse.TransactionResponseModel>?
) {
  /**
   * Returns true when every item has reportedQuantity == returnQuantity - extraQuantity, and true
   * for an empty list; for example, returnQuantity 5 and extraQuantity 2 pass with
   * reportedQuantity 3 and fail with reportedQuantity 5.
   */
  fun hasConsistentQuantities(): Boolean {
    return reportingItemDetails.returnItemsDetail.all { item ->
      item.reportedQuantity == item.returnQuantity - item.extraQuantity
    }
  }
}
