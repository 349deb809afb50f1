/*
 * Summarises the order items of one bundle. The price totals look up each item's in-bundle
 * quantity in bundle.bundleProducts by matching productId to itemId, while the unit totals take it
 * from z0_2.P. Every total is returned as a string. getBundleQuantity turns an item count into
 * whole bundles, and the first-item accessors apply it to orderItems[0], so they need a non-empty
 * list.
 */
package com.tech.bazaar.shipper.promo.model

import com.google.android.gms.internal.measurement.z0_2
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.recyclerview.ViewType

class BundleOrderSummary(
    val orderItems: List<OrderItemEntity>,
    val bundle: BundleEntity,
    val parentType: ViewType.Type
) {
    fun getTotalUnits(): String {
        // Each item's product is truncated to Int before summing, so fractions are dropped per
        // item rather than once at the end.
        return orderItems.sumOf {
            val bundleQty = z0_2.P(it)
            (it.unitPrice * bundleQty).toInt()
        }.toString()
    }

    fun getTotalPrice(): String {
        return orderItems.sumOf { item ->
            val bundleQty = findBundleProduct(item.itemId).quantityInBundle
            item.unitPrice * bundleQty
        }.toString()
    }

    fun getBundleQuantity(quantity: Int, itemId: String?): Int {
        // Integer division drops partial bundles: quantity 7 with 3 per bundle gives 2, and an
        // item not in the bundle gives 0.
        return bundle.bundleProducts.find { it.productId == itemId }
            ?.let { quantity / it.quantityInBundle.toInt() } ?: 0
    }

    fun getTotalWeightedUnits(): String {
        return orderItems.sumOf {
            val bundleQty = z0_2.P(it)
            (z0_2.w(it) * bundleQty).toInt()
        }.toString()
    }

    fun getTotalWeightedPrice(): String {
        return orderItems.sumOf { item ->
            val bundleQty = findBundleProduct(item.itemId).quantityInBundle
            z0_2.w(item) * bundleQty
        }.toString()
    }

    fun findBundleProduct(itemId: String?): BundleProductsEntity {
        // first throws NoSuchElementException when no product matches, so both price totals fail
        // for any item outside the bundle.
        return bundle.bundleProducts.first { it.productId == itemId }
    }

    val firstItemQuantity: Int
        get() {
            val item = orderItems[0]
            val itemId = item.itemId
            return getBundleQuantity(item.quantity, itemId)
        }

    val firstItemMaxQuantity: Int
        get() {
            val item = orderItems[0]
            val itemId = item.itemId
            return getBundleQuantity(item.returnQuantity, itemId)
        }

    fun getFirstItemLabel(): String {
        return orderItems[0].returnReason ?: ""
    }

}
