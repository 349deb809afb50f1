/*
 * Four visit kinds, declared in a fixed order.
 */
package com.tech.bazaar.shipper.visit.state

enum class VisitType {
    PICKUP, ORDER_AND_COLLECTION, ONLY_COLLECTION, ONLY_ORDER
}
