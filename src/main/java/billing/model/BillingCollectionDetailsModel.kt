/*
 * Holds one billing collection entry: order, dates, amounts, plan days, collection type and
 * reference.
 */
package billing.model

import com.tech.bazaar.shipper.tour_collection.enums.CollectionType

/**
 * Every field has a default; isShowDetails is the only var, so it can be toggled in place.
 */
data class BillingCollectionDetails(
    val orderNumber: String = "",
    val deliveryDate: String = "",
    val creditAmount: Double = 0.00,
    val fee: Double = 0.00,
    val planDays: Int = 0,
    val totalAmount: Double = 0.00,
    val isCodeVerified: Boolean = true,
    var isShowDetails: Boolean = false,
    val collectionType: CollectionType = CollectionType.CREDIT,
    val topUpRequestDate: String = "",
    val referenceId: String = ""
)
