/*
 * Holds one order's billing breakdown: billed and subtotal amounts, wallet and credit use, fees,
 * discount and grand total.
 */
package billing.model

import com.tech.bazaar.shipper.tour_order.enums.TourOrderType

/**
 * Every field has a default; isShowDetails is the only mutable one, so it can be flipped in place.
 */
data class BillingDetails(
    val orderNumber: String = "",
    val priceDifferential: Int = 0,
    val billedAmount: Double = 0.00,
    val subTotal: Double = 0.00,
    val walletAmount: Double = 0.00,
    val creditAmount: Double = 0.00,
    val grandTotal: Double = 0.00,
    var isShowDetails: Boolean = false,
    val isCodeVerified: Boolean = true,
    val tourOrderType: TourOrderType = TourOrderType.NORMAL,
    val platformFee: Double = 0.00,
    val basketDiscount: Double = 0.00,
    val deliveryFee: Double = 0.00
)
