/*
 * Pairs a quantity, stored as a String, with a numeric discount.
 */
package app.promo

data class ProductLevelPromoSlab(
    val quantity: String,
    val discount: Double
)
