/*
 * Stores a nullable CustomerChannel in ObjectBox as its constant name and maps it back.
 */
package com.tech.bazaar.shipper.store.enums

import io.objectbox.converter.PropertyConverter

class CustomerChannelConverter : PropertyConverter<CustomerChannel?, String?> {

    override fun convertToDatabaseValue(entityProperty: CustomerChannel?): String? {
        return entityProperty?.name
    }

    override fun convertToEntityProperty(databaseValue: String?): CustomerChannel? {
        if (databaseValue == null) return null
        // Unknown stored names, e.g. "RETAIL", fall back to GENERAL_TRADE instead of failing; null
        // stays null.
        return CustomerChannel.values().find { it.name == databaseValue }
            ?: CustomerChannel.GENERAL_TRADE
    }
}
