/*
 * Converts CollectionType to its numeric id for ObjectBox storage and back, so the database holds
 * plain ints.
 */
package com.tech.bazaar.shipper.tour_collection.enums

import io.objectbox.converter.PropertyConverter

class CollectionTypeConverter : PropertyConverter<CollectionType?, Int?> {
    override fun convertToDatabaseValue(entityProperty: CollectionType?): Int? {
        return entityProperty?.id
    }

    override fun convertToEntityProperty(databaseValue: Int?): CollectionType? {
        if (databaseValue == null) return null
        for (state in CollectionType.values()) {
            if (state.id == databaseValue) {
                return state
            }
        }
        // An unmatched id, such as 999, falls back to CREDIT instead of null; only a null column
        // yields null.
        val defaultState = CollectionType.CREDIT
        return defaultState
    }
}
