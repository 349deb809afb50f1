/*
 * Links a promo id and type to its list of product-level slabs.
 */
package app.promo

import com.tech.bazaar.shipper.promo.enums.PromoType

data class ProductLevelPromoDetails(
    val promoId: String,
    val promoType: PromoType,
    val promoSlabs: List<ProductLevelPromoSlab>
)
