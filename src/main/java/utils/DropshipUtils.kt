package utils

import com.tech.bazaar.shipper.tour_order.enums.DeliveryType

object DropshipUtils {

    /**
     * A missing delivery type is not a dropship.
     */
    fun isDropship(deliveryType: DeliveryType?): Boolean = deliveryType == DeliveryType.DROPSHIP
}
