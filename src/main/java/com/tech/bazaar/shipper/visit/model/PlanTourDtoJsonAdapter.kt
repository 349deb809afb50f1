/*
 * Reads and writes PlanTourDto as a JSON object with the keys tourId, tourNumber and warehouseId,
 * all of them strings. One String adapter from the given Moshi serves all three keys. fromJson
 * gathers the values into nullable locals and builds the object after the closing brace, throwing
 * if any key is absent or null. Unknown keys are skipped, and toJson emits the three keys in a
 * fixed order.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

class PlanTourDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PlanTourDto>() {
    /**
     * Indices 0, 1 and 2 here are the branch numbers in fromJson's when, so keep both in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tourId",
            "tourNumber", "warehouseId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "tourId")

    override fun fromJson(reader: JsonReader): PlanTourDto? {
        var tourId: String? = null
        var tourNumber: String? = null
        var warehouseId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For an object with only tourNumber and an extra key, the extra key hits -1 and is
            // skipped, and the absent tourId then fails at construction.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present but null fails here with unexpectedNull, which is
                    // distinct from the missingProperty error raised for an absent key.
                    tourId = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "tourId", "tourId", reader)
                }
                1 -> {
                    tourNumber = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "tourNumber", "tourNumber", reader)
                }
                2 -> {
                    warehouseId = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "warehouseId", "warehouseId", reader)
                }
            }
        }
        reader.endObject()
        return PlanTourDto(
                tourId =
                        tourId ?: throw MoshiExceptions.missingProperty("tourId",
                                "tourId", reader),
                tourNumber =
                        tourNumber ?: throw MoshiExceptions.missingProperty("tourNumber",
                                "tourNumber", reader),
                warehouseId =
                        warehouseId ?: throw MoshiExceptions.missingProperty("warehouseId",
                                "warehouseId", reader)
        )
    }

    /**
     * Null input throws; wrap this adapter with nullSafe() to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: PlanTourDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tourId")
        stringAdapter.toJson(writer, value_.tourId)
        writer.name("tourNumber")
        stringAdapter.toJson(writer, value_.tourNumber)
        writer.name("warehouseId")
        stringAdapter.toJson(writer, value_.warehouseId)
        writer.endObject()
    }

    /**
     * 33 is 21 characters of GeneratedJsonAdapter( plus 11 of PlanTourDto plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(33).append("GeneratedJsonAdapter(PlanTourDto)").toString()
    }
}
