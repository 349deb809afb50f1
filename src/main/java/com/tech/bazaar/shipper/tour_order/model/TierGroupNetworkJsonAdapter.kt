/*
 * Reads and writes TierGroupNetwork as a JSON object with keys id and tiers, passing each value to
 * a Moshi adapter built once in the constructor. Reading accepts the keys in any order and skips
 * unknown keys, checking for absent fields only after the object is closed; writing emits both
 * keys in fixed order and rejects a null value.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiExceptions

class TierGroupNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<TierGroupNetwork>() {

    /**
     * Index order must match the when branches in fromJson: 0 is id, 1 is tiers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tiers")

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val tiersAdapter: JsonAdapter<List<TierNetwork>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TierNetwork::class.java), emptySet(), "tiers")

    override fun fromJson(reader: JsonReader): TierGroupNetwork? {
        reader.beginObject()
        var id: String? = null
        var tiers: List<TierNetwork>? = null

        while (reader.hasNext()) {
            // selectName returns -1 for a key not listed in options; an explicit JSON null for a
            // known key throws at once.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("id", "id", reader)
                1 -> tiers = tiersAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("tiers", "tiers", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys fail only here, after the whole object is consumed, and a missing id is
        // reported before a missing tiers.
        val resolvedId = id ?: throw MoshiExceptions.missingProperty("id", "id", reader)
        val resolvedTiers = tiers ?: throw MoshiExceptions.missingProperty("tiers", "tiers", reader)

        return TierGroupNetwork(resolvedId, resolvedTiers)
    }

    override fun toJson(writer: JsonWriter, value: TierGroupNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("tiers")
        tiersAdapter.toJson(writer, value.tiers)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 for the prefix, 16 for TierGroupNetwork, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TierGroupNetwork").append(')')
    }
}
