package orderhelper

import com.tech.bazaar.shipper.tour_order.enums.OrderServiceStatus
import orderstatus.OrderStatusMapper

/** Whether the order was marked invalid by the order service, so it may not be sold. */
fun OrderServiceStatus.checkInvoiceGeneratedOrNot(): Boolean = OrderStatusMapper.isInvalid(this)
