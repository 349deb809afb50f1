/*
 * Checks how BreakdownSync.reconcile fills a breakdown's delivered and returned counts from its
 * item's visit status and return quantity.
 */
package sync

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import org.junit.Assert.assertEquals
import org.junit.Test

/** The inventory's delivered counts: an item counts as delivered once its visit is done, less what came back. */
class BreakdownSyncTest {

    /**
     * Builds a breakdown with 4 ordered and 4 loaded, reconciles it with the one item and returns
     * it; reconcile must set the counts on this entity.
     */
    private fun oil(item: OrderItemEntity) = BreakdownEntity(
        id = "bd-1", breakdownId = "item-1", breakdownName = "Cooking Oil 1L", quantityOrdered = 4, quantityLoaded = 4,
    ).also { BreakdownSync.reconcile(listOf(it), listOf(item)) }

    private fun item(status: TourVisitStatus, returned: Int) =
        OrderItemEntity(itemId = "item-1", itemName = "Cooking Oil 1L", quantity = 4, returnQuantity = returned, tourVisitStatus = status)

    @Test
    fun anItemCountsAsDeliveredOnlyOnceItsVisitIsDone() {
        assertEquals(0, oil(item(TourVisitStatus.NOT_STARTED, 0)).quantityDelivered)
        val done = oil(item(TourVisitStatus.COMPLETED, 1))
        // Completed visit, quantity 4, 1 returned: 4 − 1 = 3 delivered.
        assertEquals(3, done.quantityDelivered)
        assertEquals(1, done.quantityReturned)
    }
}
