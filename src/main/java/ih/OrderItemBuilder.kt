package ih

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType
import com.tech.bazaar.shipper.tour_order.model.SpotOrderItemVHModel
import com.tech.bazaar.shipper.visit.model.TourVisitStatus

/**
 * Builds a spot order's items from the rows the rider sold on the spot.
 */
object OrderItemBuilder {

    /** One item per row: the breakdown's item at its unit price, sold in its spot quantity. */
    fun build(
        spotItems: List<SpotOrderItemVHModel>,
        orderNumber: String,
        status: TourVisitStatus,
        createdAt: Long
    ): List<OrderItemEntity> = spotItems.map {
        val breakdown = it.breakdownEntity
        OrderItemEntity(
            itemId = breakdown.breakdownId,
            itemName = breakdown.breakdownName,
            unitPrice = breakdown.getUnitPriceValue(),
            quantity = breakdown.getSpotQuantityValue(),
            total = breakdown.getUnitPriceValue() * breakdown.getSpotQuantityValue(),
            orderId = orderNumber,
            orderNumber = orderNumber,
            imageUrl = breakdown.imageUrl,
            tourVisitStatus = status,
            orderCreationTime = createdAt,
            tourOrderType = TourOrderType.SPOT_ORDER
        )
    }
}
