/*
 * Stores a PlanTourStatus in ObjectBox as its integer id and reads it back, with null passing
 * through unchanged in both directions.
 */
package com.tech.bazaar.shipper.plan_tour

import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import io.objectbox.converter.PropertyConverter

/**
 * Converter is needed for persisting PlanTourStatus Enum
 */
class PlanTourStatusConverter : PropertyConverter<PlanTourStatus?, Int?> {

    override fun convertToDatabaseValue(entityProperty: PlanTourStatus?): Int? {
        return entityProperty?.id
    }

    override fun convertToEntityProperty(databaseValue: Int?): PlanTourStatus? {
        return if (databaseValue == null) {
            null
        } else {
            // A stored id that matches no enum constant reads back as ATTEMPTED, not null, and
            // does not throw.
            PlanTourStatus.values().find { it.id == databaseValue } ?: PlanTourStatus.ATTEMPTED
        }
    }

}
