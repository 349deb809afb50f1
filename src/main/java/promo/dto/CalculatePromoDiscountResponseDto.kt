/*
 * Jackson-mapped result of a promotion discount calculation: actual and discounted prices, the
 * basket discount and its split by category, and one discount line per product.
 */
package promo.dto

@com.fasterxml.jackson.annotation.JsonIgnoreProperties(ignoreUnknown = true)
data class CalculatePromoDiscountResponseDto(
    val discountedPrice: Double,
    val actualPrice: Double,
    val basketDiscount: Double,
    val basketDiscountPerCategory: List<BasketDiscountPerCategory>,
    val productDiscountDetail: List<ProductDiscountDetailDto>
)
