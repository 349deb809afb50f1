package mapper

import com.tech.bazaar.shipper.tour_payment.model.TourPaymentBreakDownResponse.TransactionResponseModel
import summary.CollectionSummary

/**
 * Sums each channel's total amounts; no transactions list gives no summary.
 */
fun List<TransactionResponseModel>?.toCollectionSummary(): CollectionSummary? {
    if (this == null) return null
    return CollectionSummary(groupBy { it.channel }.mapValues { (_, transactions) -> transactions.sumOf { it.totalAmount } })
}
