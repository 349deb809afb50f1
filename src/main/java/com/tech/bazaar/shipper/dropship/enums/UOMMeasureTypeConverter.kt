/*
 * Stores UOMMeasureType in ObjectBox as its integer id and turns that id back into the enum on
 * read. A null value stays null in both directions.
 */
package com.tech.bazaar.shipper.dropship.enums

import io.objectbox.converter.PropertyConverter

class UOMMeasureTypeConverter : PropertyConverter<UOMMeasureType, Int> {
    override fun convertToDatabaseValue(entityProperty: UOMMeasureType?): Int? = entityProperty?.id

    override fun convertToEntityProperty(databaseValue: Int?): UOMMeasureType? {
        if (databaseValue == null) {
            return null
        }
        // Ids that match no constant do not fail; 999, for example, reads back as UNIT.
        return UOMMeasureType.entries.find { it.id == databaseValue } ?: UOMMeasureType.UNIT
    }
}
