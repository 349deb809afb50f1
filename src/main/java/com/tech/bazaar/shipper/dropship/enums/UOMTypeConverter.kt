/*
 * Persists UOMType in ObjectBox as its integer id and restores it by looking that id up, while
 * nulls pass through unchanged.
 */
package com.tech.bazaar.shipper.dropship.enums

import io.objectbox.converter.PropertyConverter

class UOMTypeConverter : PropertyConverter<UOMType, Int> {
    override fun convertToDatabaseValue(entityProperty: UOMType?): Int? = entityProperty?.id

    override fun convertToEntityProperty(databaseValue: Int?): UOMType? {
        if (databaseValue == null) {
            return null
        }
        // Unmatched ids such as 303 read back as BIGGER.
        return UOMType.entries.find { it.id == databaseValue } ?: UOMType.BIGGER
    }
}
