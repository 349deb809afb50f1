package orderstatus

import com.tech.bazaar.shipper.tour_order.enums.OrderServiceStatus

/**
 * A closed order has its items settled one by one, so their quantities count as available.
 */
fun OrderServiceStatus?.isItemLevelSelection(): Boolean = this == OrderServiceStatus.CLOSED
