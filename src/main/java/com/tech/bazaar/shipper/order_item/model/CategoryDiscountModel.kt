/*
 * Category promo amount before and after a change, plus whether the discount is active, which
 * defaults to inactive.
 */
package com.tech.bazaar.shipper.order_item.model

data class CategoryDiscountModel(
    val categoryPromoAmount : String? = null,
    val categoryPromoAmountAfterChange : String? = null,
    val isDiscountActive : DiscountStatus = DiscountStatus.IN_ACTIVE
)
