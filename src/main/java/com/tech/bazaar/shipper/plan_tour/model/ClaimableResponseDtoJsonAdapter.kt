/*
 * Converts ClaimableResponseDto to and from a JSON object with four required keys, using Moshi's
 * String and Int adapters. fromJson collects values into local nullable slots in whatever order
 * the keys arrive, and builds the object only after the whole object is read. toJson writes the
 * four keys back in a fixed order.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimableResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimableResponseDto>() {
    /**
     * The position of each name is the index selectName returns, so branches 0 to 3 depend on this
     * order. Here quantityClaimed is 2 and quantityLoaded is 3, which is the reverse of
     * CreateIssueItemDetailsJsonAdapter.
     */
    private val options = JsonReader.Options.of(
        "itemId", "itemName", "quantityClaimed", "quantityLoaded"
    )
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "itemId"
    )
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "quantityClaimed"
    )
    /**
     * A key that appears twice keeps its last value. An explicit JSON null for any of the four
     * keys throws at once, before the missing-property checks.
     */
    override fun fromJson(reader: JsonReader): ClaimableResponseDto = run {
        reader.beginObject()
        var itemId: String? = null
        var itemName: String? = null
        var quantityClaimed: Int? = null
        var quantityLoaded: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemId", "itemId", reader
                )
                1 -> itemName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemName", "itemName", reader
                )
                2 -> quantityClaimed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantityClaimed", "quantityClaimed", reader
                )
                3 -> quantityLoaded = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantityLoaded", "quantityLoaded", reader
                )
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped; an extra "note": {...} is passed over whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject. For example,
        // {"itemId":"a","itemName":"b","quantityClaimed":2} gets here with quantityLoaded still
        // null and fails naming quantityLoaded.
        ClaimableResponseDto(
                itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
                itemName = itemName ?: throw Util.missingProperty("itemName", "itemName", reader),
                quantityClaimed = quantityClaimed ?: throw Util.missingProperty(
                        "quantityClaimed",
                        "quantityClaimed", reader
                ),
                quantityLoaded = quantityLoaded ?: throw Util.missingProperty(
                        "quantityLoaded",
                        "quantityLoaded", reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimableResponseDto?): Unit = run {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemId")
        stringAdapter.toJson(writer, value.itemId)
        writer.name("itemName")
        stringAdapter.toJson(writer, value.itemName)
        writer.name("quantityClaimed")
        intAdapter.toJson(writer, value.quantityClaimed)
        writer.name("quantityLoaded")
        intAdapter.toJson(writer, value.quantityLoaded)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClaimableResponseDto)"
}
