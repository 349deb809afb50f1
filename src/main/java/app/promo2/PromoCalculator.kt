/*
 * Computes per-category basket discounts from promo slabs. Bundle contents are expanded into
 * per-product lines scaled by bundle quantity and merged with the plain items. These lines are
 * grouped by category, and each group's value is run through that category's slab. Categories
 * whose resulting discount is not above zero are dropped.
 */
package app.promo2

import app.promo.BundleDetailsDto
import app.promo.CategoryLevelPromoDetails
import com.tech.bazaar.shipper.promo.enums.PromoDiscountUnit
import kotlin.math.floor
import promo.dto.BasketDiscountPerCategory
import promo.dto.ProductDiscountDetailDto

object PromoCalculator {

    fun buildDiscountItems(
        bundleItems: ArrayList<ProductDiscountDetailDto>,
        bundledItems: ArrayList<BundleDetailsDto>,
        productDiscounts: Map<String, CategoryLevelPromoDetails>
    ): ArrayList<BasketDiscountPerCategory> {

        // Each bundle product becomes its own line whose quantity is product quantity times bundle
        // quantity: 2 per bundle in 3 bundles gives 6 units, so the totals are 6 times the
        // discounted and actual unit prices.
        val bundledDcountItems = ArrayList<ProductDiscountDetailDto>().apply {
            bundledItems.forEach { bundledItem ->
                bundledItem.bundleProductDetails.forEach { product ->
                    add(ProductDiscountDetailDto(
                        productId = product.productId,
                        variantId = product.variantId,
                        categoryId = product.categoryId,
                        quantity = product.quantity * bundledItem.quantity,
                        unitPrice = product.actualPrice,
                        totalDiscountedPrice = product.discountedPrice * (product.quantity * bundledItem.quantity).toDouble(),
                        totalPrice = product.actualPrice * (product.quantity * bundledItem.quantity).toDouble(),
                        discountedUnitPrice = product.discountedPrice
                    ))
                }
            }
        }

        // Bundle-derived lines come first and groupBy keeps first-seen order, so categories come
        // out in that order. A category with no promo gets an empty promoId and a discount of 0.0,
        // which the filter then removes.
        return (bundledDcountItems + bundleItems)
            .groupBy { it.categoryId }
            .map { (categoryId, productDiscountItems) ->
                BasketDiscountPerCategory(
                    categoryId = categoryId,
                    discountValue = computeDiscount(
                        productDiscountItems = productDiscountItems,
                        promos = productDiscounts[categoryId]
                    ),
                    promoId = productDiscounts[categoryId]?.promoId ?: ""
                )
            }
            .filter { it.discountValue > 0.0 }
            .toCollection(ArrayList())
    }

    /** Applies the category's promo slab to the basket value of [productDiscountItems]. */
    fun computeDiscount(
        productDiscountItems: List<ProductDiscountDetailDto>,
        promos: CategoryLevelPromoDetails?
    ): Double {
        // The discounted total counts when it is nonzero; a line with totalDiscountedPrice 0.0 and
        // totalPrice 250.0 adds 250.0.
        val totalBasketValue = productDiscountItems.sumOf {
            if (it.totalDiscountedPrice != 0.0) it.totalDiscountedPrice else it.totalPrice
        }
        val slab = promos?.categoryLevelPromoSlab
        // The slab applies only when its amount is at most the basket value: 499.0 against an
        // amount of 500 gives 0.0. The negated comparison also gives 0.0 when the total is NaN.
        return if (slab == null || !(slab.amount.toDouble() <= totalBasketValue)) 0.0
        else (slab.discount.toString().toDouble()).let { discountVal ->
            when (slab.discountUnit) {
                // Percentage: 15% of 1234.5 is 185.175, floored to 185, then capped by discountCap.
                // Any other unit uses the discount as a flat value. Either is capped only when the
                // cap is above 0.
                PromoDiscountUnit.PERCENTAGE -> floor(((discountVal / 100) * totalBasketValue))
                    .let { if (it > slab.discountCap && slab.discountCap > 0.0) slab.discountCap else it }
                else -> if (discountVal > slab.discountCap && slab.discountCap > 0.0) slab.discountCap else discountVal
            }
        }
    }

}
