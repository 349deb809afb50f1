/*
 * Parses and writes FeatureTaggingResponse with Moshi's streaming API. fromJson walks the object's
 * keys and matches each against options by index. It hands values to the string or boolean adapter
 * and builds the object only after the closing brace, so both keys must have appeared. toJson
 * writes the two keys in a fixed order.
 */
package com.tech.bazaar.shipper.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureTaggingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureTaggingResponse>() {
    /**
     * The index of each name here is what selectName returns, so the order must match the 0 and 1
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "isEnabled"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnabled")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): FeatureTaggingResponse {
        // Nullable locals record whether a key was seen; if a key repeats, the last value wins.
        var name: String? = null
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws unexpectedNull immediately.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so
                    // {"name":"x","isEnabled":true,"extra":1} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty here, naming the missing key.
        return FeatureTaggingResponse(
            name ?: throw Util.missingProperty("name", "name", reader),
            enabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FeatureTaggingResponse?) {
        // Null cannot be written directly; callers must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("FeatureTaggingResponse")
        append(')')
    }
}
