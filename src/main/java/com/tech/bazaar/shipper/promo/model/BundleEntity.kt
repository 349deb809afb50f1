/*
 * Stores a bundle in ObjectBox, with backlinks reaching the order items and bundle products that
 * point at it.
 */
package com.tech.bazaar.shipper.promo.model

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import io.objectbox.annotation.Backlink
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Entity
data class BundleEntity
    (
    @Id
    var dbId: Long = 0,
    val bundleId: String = "",
    val title: String = "",
    val image: String = "",
    var isItemSelected:Boolean=false,
) {
    // This field is not persisted; relations load through this store, and reading it before it is
    // set throws.
    @Transient
    lateinit var __boxStore: BoxStore

    @Backlink
    var orderItems: List<OrderItemEntity> = ToMany(this, BundleEntity_.orderItems)

    @Backlink
    var bundleProducts: List<BundleProductsEntity> = ToMany(this, BundleEntity_.bundleProducts)
}
