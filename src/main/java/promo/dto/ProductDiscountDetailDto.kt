/*
 * Jackson-mapped discount line for one product variant in a category. It carries the quantity,
 * unit and total prices before and after discount, and the promotion that was applied. Unknown
 * JSON fields are ignored.
 */
package promo.dto

import com.tech.bazaar.shipper.promo.enums.PromoType

@com.fasterxml.jackson.annotation.JsonIgnoreProperties(ignoreUnknown = true)
data class ProductDiscountDetailDto(
    val productId: String,
    val variantId: String,
    val categoryId: String,
    val quantity: Int,
    val unitPrice: Double,
    val discountedUnitPrice: Double,
    val totalDiscountedPrice: Double,
    val totalPrice: Double,
    val promoId: String,
    val promoType: PromoType?
) {
    /**
     * Builds a line without promotion details, leaving promoId empty and promoType null.
     */
    constructor(
        productId: String,
        variantId: String,
        categoryId: String,
        quantity: Int,
        unitPrice: Double,
        discountedUnitPrice: Double,
        totalDiscountedPrice: Double,
        totalPrice: Double
    ) : this(
        productId = productId,
        variantId = variantId,
        categoryId = categoryId,
        quantity = quantity,
        unitPrice = unitPrice,
        discountedUnitPrice = discountedUnitPrice,
        totalDiscountedPrice = totalDiscountedPrice,
        totalPrice = totalPrice,
        promoId = "",
        promoType = null
    )
}
