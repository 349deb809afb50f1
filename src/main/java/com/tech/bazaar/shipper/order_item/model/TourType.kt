/*
 * Two kinds of tour: order tours and collection tours.
 */
package com.tech.bazaar.shipper.order_item.model

enum class TourType {
    ORDER,
    COLLECTION
}
