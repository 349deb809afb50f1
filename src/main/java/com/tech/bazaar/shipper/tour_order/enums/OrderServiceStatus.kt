/*
 * Service-side order states, each with a fixed integer id for storage.
 */
package com.tech.bazaar.shipper.tour_order.enums

enum class OrderServiceStatus(val id: Int) {
    OPEN(1), CLOSED(2), CANCELLED(3), INVALID(4)
}
