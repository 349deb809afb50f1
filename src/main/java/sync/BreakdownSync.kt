package sync

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity

object BreakdownSync {

    /**
     * Sets each breakdown's delivered and returned quantities from the order items whose itemId is
     * its breakdownId; a breakdown without items is left as it is. With [accumulate] the item
     * quantities are added to the breakdown's own instead of replacing them.
     */
    fun applyOrderItems(
        breakdowns: List<BreakdownEntity>,
        itemsByItemId: Map<String, List<OrderItemEntity>>,
        accumulate: Boolean
    ) {
        breakdowns.forEach { breakdown ->
            val items = itemsByItemId[breakdown.breakdownId] ?: return@forEach
            val delivered = items.sumOf { it.quantity - it.returnQuantity }
            val returned = items.sumOf { it.returnQuantity }
            breakdown.quantityDelivered = if (accumulate) breakdown.quantityDelivered + delivered else delivered
            breakdown.quantityReturned = if (accumulate) breakdown.quantityReturned + returned else returned
        }
    }
}
