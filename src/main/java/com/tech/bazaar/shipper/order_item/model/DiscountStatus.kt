/*
 * Enumerates the three states a discount on an order item can take.
 */
package com.tech.bazaar.shipper.order_item.model

enum class DiscountStatus {
    ACTIVE,
    IN_ACTIVE,
    DISABLED,
}
