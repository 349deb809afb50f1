/*
 * Stores a TierGroup as a JSON string column and reads it back, using the shared Moshi adapter in
 * both directions. Unlike the price converter, the database side is declared as String?, and a
 * parsed result is returned without a non-null cast.
 */
package com.tech.bazaar.shipper.order_item.model.converter

import com.tech.bazaar.shipper.order_item.model.TierGroup
import com.tech.bazaar.shipper.utils.MoshiProvider
import io.objectbox.converter.PropertyConverter
import java.io.IOException

/**
 * Serializes a [TierGroup] to and from a JSON string for ObjectBox storage.
 */
class TierGroupConverter : PropertyConverter<TierGroup?, String?> {

    override fun convertToEntityProperty(databaseValue: String?): TierGroup? {
        if (databaseValue == null) return null
        val adapter = MoshiProvider.moshi.adapter(TierGroup::class.java)
        // A null from the adapter is passed straight through as a null TierGroup.
        return adapter.fromJson(databaseValue)
    }

    override fun convertToDatabaseValue(tierGroup: TierGroup?): String? {
        val adapter = MoshiProvider.moshi.adapter(TierGroup::class.java)
        val buffer = okio.Buffer()
        try {
            adapter.toJson(com.squareup.moshi.JsonWriter.of(buffer), tierGroup)
        } catch (e: IOException) {
            // Writing goes to an in-memory buffer, so an IOException is not expected and becomes
            // an AssertionError instead of a checked failure.
            throw AssertionError(e)
        }
        return buffer.readUtf8()
    }
}
