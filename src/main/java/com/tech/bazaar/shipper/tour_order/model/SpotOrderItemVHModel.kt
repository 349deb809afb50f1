/*
 * Pairs a BreakdownEntity with the ViewType.Type that it hands to its ViewType superclass.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity
import com.tech.bazaar.shipper.recyclerview.ViewType

class SpotOrderItemVHModel(
    val breakdownEntity: BreakdownEntity,
    type: ViewType.Type
) : ViewType(type) {
}
