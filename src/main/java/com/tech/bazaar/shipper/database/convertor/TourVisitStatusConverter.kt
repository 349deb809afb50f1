/*
 * Stores TourVisitStatus in ObjectBox as its enum constant name and reads it back.
 */
package com.tech.bazaar.shipper.database.convertor

import com.tech.bazaar.shipper.visit.model.TourVisitStatus

import io.objectbox.converter.PropertyConverter

class TourVisitStatusConverter : PropertyConverter<TourVisitStatus, String> {
    override fun convertToDatabaseValue(entityProperty: TourVisitStatus): String {
        return entityProperty.name
    }

    override fun convertToEntityProperty(databaseValue: String): TourVisitStatus {
        // Names match case-sensitively, and an unknown stored name yields NOT_STARTED instead of
        // throwing.
        return TourVisitStatus.entries.firstOrNull{it.name == databaseValue} ?: TourVisitStatus.NOT_STARTED
    }

}
