package hh

import com.tech.bazaar.shipper.tour_order.enums.TourOrderType

/**
 * Whether an order of this type is a spot sale (sold from the van at the visit) rather than a
 * booked order.
 */
fun TourOrderType.isSpotOrder(): Boolean = this == TourOrderType.SPOT_ORDER
