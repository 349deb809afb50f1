/*
 * Closed set of order lookups: items for one order id, item maps or view models for id lists, and
 * product images.
 */
package orders

import com.tech.bazaar.shipper.order_item.model.OrderScreenDetails

sealed class OrderQuery {
    data class GetOrderItems(
        val orderId: String
    ): OrderQuery()
    data class GetOrderItemsMap(val orderIdList: List<String>): OrderQuery()
    data class GetOrderVhModel(
        val orderIdList: List<String>,
        val orderScreenDetails: OrderScreenDetails
    ): OrderQuery()
    object GetProductImages: OrderQuery()
}
