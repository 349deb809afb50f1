/*
 * Stores TourOrderType as its integer id. A null read stays null because the let is skipped, and
 * an unknown id such as 30 becomes NORMAL.
 */
package com.tech.bazaar.shipper.tour_order.enums

import io.objectbox.converter.PropertyConverter

class TourOrderTypeConverter : PropertyConverter<TourOrderType, Int> {
    override fun convertToDatabaseValue(entityProperty: TourOrderType?): Int? {
        return entityProperty?.id
    }

    override fun convertToEntityProperty(databaseValue: Int?): TourOrderType? {
        return TourOrderType.values().firstOrNull { it.id == databaseValue }
            ?: databaseValue?.let { TourOrderType.NORMAL }
    }
}
