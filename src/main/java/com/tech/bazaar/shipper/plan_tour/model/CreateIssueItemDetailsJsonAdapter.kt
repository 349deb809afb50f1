/*
 * Converts CreateIssueItemDetails to and from a JSON object whose four keys are all required and
 * non-null. One String adapter and one Int adapter from the given Moshi are shared by both fields
 * of each type. fromJson reads keys in any order, skips unknown ones, and checks for absent keys
 * only once the object is closed. toJson always writes itemId, itemName, quantityLoaded, then
 * quantityClaimed. CreateIssueRequestJsonAdapter reads and writes each itemDetails element in this
 * same JSON shape.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateIssueItemDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CreateIssueItemDetails>() {
    /**
     * selectName returns the position in this list, so quantityLoaded is branch 2 and
     * quantityClaimed is branch 3. Reordering the names without reordering the branches would swap
     * the two counts.
     */
    private val options = JsonReader.Options.of(
        "itemId", "itemName", "quantityLoaded", "quantityClaimed"
    )
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "itemId"
    )
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "quantityLoaded"
    )
    /**
     * A repeated key overwrites the earlier value. A JSON null is rejected as soon as it is read.
     */
    override fun fromJson(reader: JsonReader): CreateIssueItemDetails = run {
        reader.beginObject()
        var itemId: String? = null
        var itemName: String? = null
        var quantityLoaded: Int? = null
        var quantityClaimed: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemId", "itemId", reader
                )
                1 -> itemName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemName", "itemName", reader
                )
                2 -> quantityLoaded = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantityLoaded", "quantityLoaded", reader
                )
                3 -> quantityClaimed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantityClaimed", "quantityClaimed", reader
                )
                -1 -> {
                    // Unknown keys are consumed name then value, so
                    // {"itemId":"a","extra":[1,2],...} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and raises a missing-property error. For
        // example, omitting quantityClaimed fails even when the other three keys are valid.
        CreateIssueItemDetails(
                itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
                itemName = itemName ?: throw Util.missingProperty("itemName", "itemName", reader),
                quantityLoaded = quantityLoaded ?: throw Util.missingProperty(
                        "quantityLoaded",
                        "quantityLoaded", reader
                ),
                quantityClaimed = quantityClaimed ?: throw Util.missingProperty(
                        "quantityClaimed",
                        "quantityClaimed", reader
                )
        )
    }

    /**
     * A null value is refused rather than written as JSON null; callers that need nulls must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CreateIssueItemDetails?): Unit = run {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemId")
        stringAdapter.toJson(writer, value.itemId)
        writer.name("itemName")
        stringAdapter.toJson(writer, value.itemName)
        writer.name("quantityLoaded")
        intAdapter.toJson(writer, value.quantityLoaded)
        writer.name("quantityClaimed")
        intAdapter.toJson(writer, value.quantityClaimed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateIssueItemDetails)"
}
