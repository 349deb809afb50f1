/*
 * Links a promo id and type to one category-level discount slab.
 */
package app.promo

import com.tech.bazaar.shipper.promo.enums.PromoType

data class CategoryLevelPromoDetails(
    val promoId: String,
    val promoType: PromoType,
    val categoryLevelPromoSlab: CategoryLevelPromoSlab
)
