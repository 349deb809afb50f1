/*
 * Converts CreatedByUserInfo to and from a JSON object with two string keys, userPhoneNumber and
 * fullName. fromJson matches each key against the options table, sends both fields through one
 * shared string adapter, and builds the object only after the closing brace. toJson writes the
 * same two keys in a fixed order.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CreatedByUserInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreatedByUserInfo>() {
    /**
     * The order of these names fixes the indexes that selectName returns and that the when
     * branches below expect, so reordering one without the other sends values to the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "userPhoneNumber",
            "fullName",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userPhoneNumber",
        )

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(CreatedByUserInfo)") }

    override fun fromJson(reader: JsonReader): CreatedByUserInfo {
        var userPhoneNumberValue: String? = null
        var fullNameValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1, and its name and value are consumed and dropped, so
            // extra fields are ignored.
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (index) {
                // An explicit JSON null fails here, and a repeated key simply overwrites the
                // earlier value.
                0 -> userPhoneNumberValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userPhoneNumber", "userPhoneNumber", reader)

                1 -> fullNameValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fullName", "fullName", reader)
            }
        }
        reader.endObject()

        return CreatedByUserInfo(
            userPhoneNumber = userPhoneNumberValue
                ?: throw Util.missingProperty("userPhoneNumber", "userPhoneNumber", reader),
            fullName = fullNameValue
                ?: throw Util.missingProperty("fullName", "fullName", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreatedByUserInfo?,
    ) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userPhoneNumber")
        stringAdapter.toJson(writer, value_.userPhoneNumber)
        writer.name("fullName")
        stringAdapter.toJson(writer, value_.fullName)
        writer.endObject()
    }
}
