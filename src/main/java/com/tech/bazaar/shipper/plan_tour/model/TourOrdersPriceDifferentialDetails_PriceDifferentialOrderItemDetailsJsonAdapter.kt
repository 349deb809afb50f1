/*
 * Converts one PriceDifferentialOrderItemDetails entry to and from a JSON object with Moshi. It is
 * the element adapter for the item list in TourOrdersPriceDifferentialDetails. fromJson treats all
 * four keys as required: an explicit null fails while reading, and a missing key fails after the
 * object closes. toJson writes the four keys in a fixed order.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TourOrdersPriceDifferentialDetails_PriceDifferentialOrderItemDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TourOrdersPriceDifferentialDetails.PriceDifferentialOrderItemDetails>() {
    /**
     * The index of each name is the selectName result handled by the matching when branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itemId", "itemName",
        "priceDifferential", "priceDifferentialStatus")

    /**
     * Shared by itemId, itemName and priceDifferentialStatus.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "itemId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "priceDifferential")

    /**
     * Locals stay null until their key is read, so after the loop a null means the key was absent
     * rather than explicitly null.
     */
    override fun fromJson(
        reader: JsonReader
    ): TourOrdersPriceDifferentialDetails.PriceDifferentialOrderItemDetails {
        var itemId: String? = null
        var itemName: String? = null
        var priceDifferential: Double? = null
        var priceDifferentialStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itemId = stringAdapter.fromJson(reader)
                    if (itemId == null) {
                        throw Util.unexpectedNull("itemId", "itemId", reader)
                    }
                }

                1 -> {
                    itemName = stringAdapter.fromJson(reader)
                    if (itemName == null) {
                        throw Util.unexpectedNull("itemName", "itemName", reader)
                    }
                }

                2 -> {
                    priceDifferential = doubleAdapter.fromJson(reader)
                    // A JSON null value fails here; a non-numeric value fails earlier, inside the
                    // double adapter.
                    if (priceDifferential == null) {
                        throw Util.unexpectedNull("priceDifferential",
                            "priceDifferential", reader)
                    }
                }

                3 -> {
                    priceDifferentialStatus = stringAdapter.fromJson(reader)
                    if (priceDifferentialStatus == null) {
                        throw Util.unexpectedNull("priceDifferentialStatus",
                            "priceDifferentialStatus", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value of an unrecognised key, including nested objects or
                    // arrays, so parsing resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in declaration order, so an object lacking both itemName and
        // priceDifferential reports itemName.
        if (itemId == null) {
            throw Util.missingProperty("itemId", "itemId", reader)
        }
        if (itemName == null) {
            throw Util.missingProperty("itemName", "itemName", reader)
        }
        if (priceDifferential == null) {
            throw Util.missingProperty("priceDifferential", "priceDifferential",
                reader)
        }
        if (priceDifferentialStatus == null) {
            throw Util.missingProperty("priceDifferentialStatus",
                "priceDifferentialStatus", reader)
        }
        // All four locals are non-null here after the checks above, so they pass to the
        // constructor without casts.
        return TourOrdersPriceDifferentialDetails.PriceDifferentialOrderItemDetails(itemId = itemId,
            itemName = itemName, priceDifferential = priceDifferential,
            priceDifferentialStatus = priceDifferentialStatus)
    }

    override fun toJson(writer: JsonWriter,
                        value_: TourOrdersPriceDifferentialDetails.PriceDifferentialOrderItemDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemId")
        stringAdapter.toJson(writer, value_.itemId)
        writer.name("itemName")
        stringAdapter.toJson(writer, value_.itemName)
        writer.name("priceDifferential")
        doubleAdapter.toJson(writer, value_.priceDifferential)
        writer.name("priceDifferentialStatus")
        stringAdapter.toJson(writer, value_.priceDifferentialStatus)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(TourOrdersPriceDifferentialDetails.PriceDifferentialOrderItemDetails)"
}
