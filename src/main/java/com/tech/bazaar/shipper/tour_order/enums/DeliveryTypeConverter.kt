/*
 * Stores DeliveryType as its integer id. Reading null gives null, and an unknown id such as 40
 * falls back to DELIVERY_ORDER instead of failing.
 */
package com.tech.bazaar.shipper.tour_order.enums

import io.objectbox.converter.PropertyConverter

class DeliveryTypeConverter : PropertyConverter<DeliveryType, Int> {
    override fun convertToDatabaseValue(entityProperty: DeliveryType?): Int? =
        entityProperty?.id

    override fun convertToEntityProperty(databaseValue: Int?): DeliveryType? =
        databaseValue?.let { id ->
            DeliveryType.values().firstOrNull { it.id == id } ?: DeliveryType.DELIVERY_ORDER
        }
}
