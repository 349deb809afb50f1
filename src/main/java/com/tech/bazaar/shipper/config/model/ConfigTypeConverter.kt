/*
 * Converts ConfigType to and from its stored id for ObjectBox. Null maps to null in both
 * directions, and an id that no constant has is read back as UNKNOWN rather than failing.
 */
package com.tech.bazaar.shipper.config.model

import io.objectbox.converter.PropertyConverter

class ConfigTypeConverter : PropertyConverter<ConfigType?, Int?> {

    override fun convertToDatabaseValue(entityProperty: ConfigType?): Int? {
        return entityProperty?.id
    }

    override fun convertToEntityProperty(databaseValue: Int?): ConfigType? {
        databaseValue ?: return null
        // Linear scan over the constants: 150 returns DISPLACEMENT_DISTANCE_MIN, while an
        // unmatched 999 falls through to UNKNOWN.
        for (configType in ConfigType.values()) {
            if (configType.id == databaseValue) {
                return configType
            }
        }

        return ConfigType.UNKNOWN
    }
}
