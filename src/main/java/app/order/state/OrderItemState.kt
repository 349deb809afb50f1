/*
 * A closed set of order-item states. Two success states carry data, and the remaining objects
 * carry no payload: loading, empty, error, retry, cancelled, idle, and product-image success or
 * failure. Because the class is sealed, a when over it can be exhaustive.
 */
package app.order.state

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.order_item.model.OrderVHModel
import promo.dto.CalculatePromoDiscountResponseDto

sealed class OrderItemState {
    /**
     * Holds order items grouped under String keys, together with a promo discount response for
     * each String key.
     */
    data class OrdersMapGetSuccess(
        val orderMaps: Map<String, List<OrderItemEntity>>,
        val consolidatedItemBill: Map<String, CalculatePromoDiscountResponseDto>
    ): OrderItemState()

    data class OrderVhListSuccess(
        val orderVhList: List<OrderVHModel>
    ): OrderItemState()
    object LoadingState: OrderItemState()
    object EmptyState: OrderItemState()
    object ErrorState: OrderItemState()
    object RetryState2: OrderItemState()
    object CancelledState: OrderItemState()
    object IdleState: OrderItemState()
    object ProductImagesSuccess: OrderItemState()
    object ProductImagesFailure: OrderItemState()

}
