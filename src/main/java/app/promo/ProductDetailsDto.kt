/*
 * Holds one product variant's quantity, category, warehouse and both its actual and discounted
 * prices, and Jackson ignores unknown JSON fields.
 */
package app.promo

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductDetailsDto(
    val productId: String,
    val variantId: String,
    val quantity: Int,
    val categoryId: String,
    val actualPrice: Double,
    val discountedPrice: Double,
    val warehouseId: String
)
