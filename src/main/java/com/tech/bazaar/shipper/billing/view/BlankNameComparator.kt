/*
 * Sorts items that have a bundle id ahead of items whose bundle id is null or empty, since false
 * compares before true.
 */
package com.tech.bazaar.shipper.billing.view

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity

class BlankNameComparator : Comparator<OrderItemEntity> {
    override fun compare(o1: OrderItemEntity, o2: OrderItemEntity): Int {
        val o1Blank = o1.bundleId.isNullOrEmpty()
        val o2Blank = o2.bundleId.isNullOrEmpty()
        return compareValues(o1Blank, o2Blank)
    }
}
