/*
 * Stores a promo row in ObjectBox; every field but dbId may be null.
 */
package com.tech.bazaar.shipper.promo.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class PromoEntity
    (
    @Id
    var dbId: Long = 0,
    val promoId: String? = null,
    val promoType: String? = null,
    val productId: String? = null,
)
