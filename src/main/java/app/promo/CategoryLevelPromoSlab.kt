package app.promo

import com.bazaar.api.promo.sdk.constants.PromoDiscountUnit

/**
 * amount stays a String, while discount and discountCap are Doubles.
 */
data class CategoryLevelPromoSlab(
    val amount: String,
    val discount: Double,
    val discountUnit: PromoDiscountUnit,
    val discountCap: Double
)
