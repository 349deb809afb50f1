package sync

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity

object BreakdownSync {

    /**
     * Sets each breakdown's delivered and returned quantities from the order items whose itemId is
     * its breakdownId (delivered: each item's available quantity, none before its visit is done);
     * a breakdown without items is left as it is. With [accumulate] the item
     * quantities are added to the breakdown's own instead of replacing them.
     */
    fun applyOrderItems(
        breakdowns: List<BreakdownEntity>,
        itemsByItemId: Map<String, List<OrderItemEntity>>,
        accumulate: Boolean
    ) {
        breakdowns.forEach { breakdown ->
            val items = itemsByItemId[breakdown.breakdownId] ?: return@forEach
            val delivered = items.sumOf { it.availableQuantity() }
            val returned = items.sumOf { it.returnQuantity }
            breakdown.quantityDelivered = if (accumulate) breakdown.quantityDelivered + delivered else delivered
            breakdown.quantityReturned = if (accumulate) breakdown.quantityReturned + returned else returned
        }
    }

    /**
     * Fills fetched breakdowns with the delivered and returned quantities of the order items still
     * pending on this device, and with their unit price (the fetched ones carry none), as fromItems does.
     */
    fun reconcile(breakdowns: List<BreakdownEntity>, pendingItems: List<OrderItemEntity>) {
        applyOrderItems(breakdowns, pendingItems.groupBy { it.itemId }, false)
        breakdowns.forEach { breakdown -> pendingItems.firstOrNull { it.itemId == breakdown.breakdownId }?.let { breakdown.unitPrice = it.unitPrice } }
    }

    /**
     * Breakdowns rebuilt from the order items alone, one per item id, for when none could be
     * fetched: ordered and loaded are the items' total quantity, marked as fallback.
     */
    fun fromItems(items: List<OrderItemEntity>): List<BreakdownEntity> {
        val itemsByItemId = items.groupBy { it.itemId }
        val breakdowns = itemsByItemId.map { (itemId, group) ->
            val quantity = group.sumOf { it.quantity }
            BreakdownEntity(
                id = itemId,
                breakdownId = itemId,
                breakdownName = group.first().itemName,
                imageUrl = group.first().imageUrl ?: "",
                quantityOrdered = quantity,
                quantityLoaded = quantity,
                unitPrice = group.first().unitPrice,
                isFallback = true
            )
        }
        applyOrderItems(breakdowns, itemsByItemId, false)
        return breakdowns
    }
}
