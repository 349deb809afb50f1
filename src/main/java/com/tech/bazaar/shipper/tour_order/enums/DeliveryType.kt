/*
 * Delivery kinds, each with a fixed integer id used for storage.
 */
package com.tech.bazaar.shipper.tour_order.enums

enum class DeliveryType(val id: Int) {

    DROPSHIP(10),
    BAZAAR_DELIVERY(20),
    DELIVERY_ORDER(30);
}
