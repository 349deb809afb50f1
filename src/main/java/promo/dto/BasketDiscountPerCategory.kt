/*
 * Jackson-mapped discount amount for one basket category under one promotion.
 */
package promo.dto

@com.fasterxml.jackson.annotation.JsonIgnoreProperties(ignoreUnknown = true)
data class BasketDiscountPerCategory(
    val categoryId: String,
    val discountValue: Double,
    val promoId: String
)
