/*
 * Maps CollectionCancellationReasons to and from its integer id for database storage. A null value
 * stays null in both directions, and an id that matches no constant reads back as EMPTY.
 */
package com.tech.bazaar.shipper.reasons.model

import io.objectbox.converter.PropertyConverter

class CollectionCancellationReasonsConvertor: PropertyConverter<CollectionCancellationReasons?, Int?> {
    override fun convertToEntityProperty(databaseValue: Int?): CollectionCancellationReasons? {
        if (databaseValue == null) {
            return null
        }
        // A linear scan by id: 3 returns DUKAANDAR_MOUJOOD_NAHI, while 9 finds no match and falls
        // through to EMPTY.
        for (tag in CollectionCancellationReasons.values()) {
            if (tag.id == databaseValue) {
                return tag
            }
        }
        return CollectionCancellationReasons.EMPTY
    }

    override fun convertToDatabaseValue(entityProperty: CollectionCancellationReasons?): Int? {
        return entityProperty?.id
    }
}
