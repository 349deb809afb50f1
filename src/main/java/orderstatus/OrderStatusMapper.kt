package orderstatus

import com.tech.bazaar.shipper.tour_order.enums.OrderServiceStatus

/**
 * Reads the order service status the server sends and tells the invalid ones.
 */
object OrderStatusMapper {

    /**
     * The status a server text names; text that names none reads as OPEN.
     */
    fun toOrderServiceStatus(status: String?): OrderServiceStatus =
        OrderServiceStatus.entries.firstOrNull { it.name == status } ?: OrderServiceStatus.OPEN

    fun isInvalid(status: OrderServiceStatus?): Boolean = status == OrderServiceStatus.INVALID
}
