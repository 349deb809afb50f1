/*
 * Holds a category promo slab's amount as a String, beside a numeric discount, its unit and cap.
 */
package app.promo

import com.tech.bazaar.shipper.promo.enums.PromoDiscountUnit

data class CategoryLevelPromoSlab(
    val amount: String,
    val discount: Double,
    val discountUnit: PromoDiscountUnit,
    val discountCap: Double
)
