/*
 * Stores OrderServiceStatus as its integer id. No constant matches a null read, so null stays
 * null, while an unknown id such as 7 falls back to OPEN.
 */
package com.tech.bazaar.shipper.tour_order.enums

import io.objectbox.converter.PropertyConverter

class OrderServiceStatusConverter : PropertyConverter<OrderServiceStatus, Int> {
    override fun convertToDatabaseValue(entityProperty: OrderServiceStatus?): Int? {
        return entityProperty?.id
    }

    override fun convertToEntityProperty(databaseValue: Int?): OrderServiceStatus? {
        return OrderServiceStatus.values().firstOrNull { it.id == databaseValue }
            ?: databaseValue?.let { OrderServiceStatus.OPEN }
    }
}
