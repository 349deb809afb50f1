/*
 * Converts between StoreVerificationTaskDto and a JSON object with one required boolean key,
 * isCompleted. fromJson walks the object's keys, matching each against options and skipping any
 * other key, and builds the DTO only after endObject. toJson writes the same single key back. The
 * booleanAdapter field reads and writes the value in both directions.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

class StoreVerificationTaskDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreVerificationTaskDto>() {
    /**
     * Index 0 here must stay in step with the 0 branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isCompleted")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isCompleted")

    override fun fromJson(reader: JsonReader): StoreVerificationTaskDto {
        reader.beginObject()

        var isCompleted: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key, such as extra in {"extra":1,"isCompleted":true}, is dropped
                    // together with its value and never reaches the DTO.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isCompleted =
                        booleanAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "isCompleted",
                            "isCompleted",
                            reader
                        )
                }
            }
        }
        reader.endObject()
        // An empty object {} leaves isCompleted null here, so missingProperty throws. A repeated
        // key keeps its last value.
        return StoreVerificationTaskDto(
            isCompleted = isCompleted ?: throw MoshiExceptions.missingProperty("isCompleted", "isCompleted", reader)
        )

    }

    override fun toJson(writer: JsonWriter, value_: StoreVerificationTaskDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isCompleted")
        booleanAdapter.toJson(writer, value_.isCompleted)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("StoreVerificationTaskDto").append(')')
    }
}
