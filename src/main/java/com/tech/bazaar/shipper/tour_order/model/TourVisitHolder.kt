/*
 * Wraps a TourVisitEntity with a mutable visitCode that starts as "0".
 */
package com.tech.bazaar.shipper.tour_order.model

import com.tech.bazaar.shipper.store.model.TourVisitEntity

class TourVisitHolder(
    val tourVisitEntity: TourVisitEntity
) {
    var visitCode = "0"
}
