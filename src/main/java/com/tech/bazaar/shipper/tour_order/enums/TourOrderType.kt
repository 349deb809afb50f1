/*
 * Tour order kinds, each with a fixed integer id for storage.
 */
package com.tech.bazaar.shipper.tour_order.enums

enum class TourOrderType(val id: Int) {
    NORMAL(10),
    SPOT_ORDER(20)
}
