/*
 * Wraps a list of OrderStatusItem entries as one value.
 */
package com.tech.bazaar.shipper.tour_order.model

data class OrdersStatusModel(
    val orderStatuses: List<OrderStatusItem>
)
