/*
 * Stores one bundle product row in ObjectBox, linked by a ToOne to its BundleEntity; type is kept
 * as a String, not the enum.
 */
package com.tech.bazaar.shipper.promo.model

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class BundleProductsEntity
    (
    @Id
    var dbId: Long = 0,
    val bundleId: String = "",
    val productId: String = "",
    val variantId: String = "",
    val quantityInBundle: Long = 0L,
    val unitDiscount: Double = 0.0,
    val type: String = "",
) {
    @Transient
    lateinit var __boxStore: BoxStore

    var bundleEntity: ToOne<BundleEntity> = ToOne(this, BundleProductsEntity_.bundleEntity)
}
