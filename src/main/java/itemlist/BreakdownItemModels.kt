package itemlist

import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity
import com.tech.bazaar.shipper.recyclerview.ViewType
import com.tech.bazaar.shipper.tour_order.model.SpotOrderItemVHModel

/** One spot-sale row of the given [type] per product of the tour. */
fun List<BreakdownEntity>.toOrderItemModels(type: ViewType.Type): List<SpotOrderItemVHModel> =
    map { SpotOrderItemVHModel(it, type) }
