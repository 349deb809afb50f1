package ih

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType
import com.tech.bazaar.shipper.tour_order.model.SpotOrderItemVHModel
import com.tech.bazaar.shipper.visit.model.TourVisitStatus

/**
 * The order items of a spot sale: one per product sold on the spot, at its unit price.
 */
object OrderItemBuilder {

    fun build(
        spotItems: List<SpotOrderItemVHModel>,
        orderId: String,
        status: TourVisitStatus,
        createdAt: Long,
    ): List<OrderItemEntity> = spotItems.map {
        val product = it.breakdownEntity
        val quantity = product.getSpotQuantityValue()
        OrderItemEntity(
            itemId = product.breakdownId,
            itemName = product.breakdownName,
            unitPrice = product.getUnitPriceValue(),
            quantity = quantity,
            total = product.getUnitPriceValue() * quantity,
            orderId = orderId,
            orderNumber = orderId,
            imageUrl = product.imageUrl,
            tourVisitStatus = status,
            orderCreationTime = createdAt,
            tourOrderType = TourOrderType.SPOT_ORDER,
        )
    }
}
