package ordertype

import com.tech.bazaar.shipper.tour_order.enums.TourOrderType

/** Whether the order was sold on the spot during the visit. */
fun TourOrderType.isSpotOrder(): Boolean = this == TourOrderType.SPOT_ORDER
