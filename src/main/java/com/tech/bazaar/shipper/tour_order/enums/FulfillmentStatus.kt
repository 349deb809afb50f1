/*
 * Fulfilment states an order can be in, from unfulfilled to cancelled.
 */
package com.tech.bazaar.shipper.tour_order.enums

enum class FulfillmentStatus {
    NOT_FULFILLED,
    PARTIAL_DELIVERED,
    FULLY_DELIVERED,
    FULLY_RETURNED,
    CANCELLED,
}
