/*
 * Stores one discount slab of a promo, linked by promoId; category-level slabs fill amount,
 * discountUnit, discountCap and includedCategories, while product-level slabs fill quantity.
 */
package com.tech.bazaar.shipper.promo.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class PromoSlabLevelDetailsEntity(
    @Id(assignable = true) var dbId: Long = 0,
    val amount: String? = null,
    val discount: Double? = null,
    val discountUnit: String? = null,
    val discountCap: Double? = null,
    val quantity: String? = null,
    val promoId: String? = null,
    val includedCategories: String? = null,
)
