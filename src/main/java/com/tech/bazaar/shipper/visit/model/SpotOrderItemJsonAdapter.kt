/*
 * Converts SpotOrderItem to and from a JSON object with the keys itemId, itemName, quantity,
 * unitPrice and imageUrl. The constructor resolves String, Int and Double adapters once from the
 * given Moshi. fromJson routes each key to one of these adapters by its position in options. It
 * builds the item only when all five keys have arrived with non-null values. toJson writes the
 * five keys in the same order, so its output reads back unchanged.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

class SpotOrderItemJsonAdapter(moshi: Moshi) : JsonAdapter<SpotOrderItem>() {
    /**
     * A key's position in this list is the selectName result handled in fromJson, from itemId at 0
     * through imageUrl at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itemId",
            "itemName", "quantity", "unitPrice", "imageUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "itemId")

    /**
     * Moshi's Int adapter reads 3 or 3.0 as 3 but rejects a fractional value such as 3.5, or one
     * outside Int range, with a JsonDataException.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "quantity")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "unitPrice")

    override fun fromJson(reader: JsonReader): SpotOrderItem? {
        var itemId: String? = null
        var itemName: String? = null
        var quantity: Int? = null
        var unitPrice: Double? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys return -1 and are skipped together with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    itemId = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "itemId", "itemId", reader)
                }
                1 -> {
                    itemName = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "itemName", "itemName", reader)
                }
                2 -> {
                    // quantity is held as Int? so that null, not 0, marks it unread; a real 0 in
                    // the JSON passes the missing check.
                    quantity = intAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "quantity", "quantity", reader)
                }
                3 -> {
                    unitPrice = doubleAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "unitPrice", "unitPrice", reader)
                }
                4 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "imageUrl", "imageUrl", reader)
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty in argument order, so an object lacking both
        // itemName and unitPrice reports itemName.
        return SpotOrderItem(
                itemId =
                        itemId ?: throw MoshiExceptions.missingProperty("itemId",
                                "itemId", reader),
                itemName =
                        itemName ?: throw MoshiExceptions.missingProperty("itemName",
                                "itemName", reader),
                quantity =
                        quantity ?: throw MoshiExceptions.missingProperty("quantity",
                                "quantity", reader),
                unitPrice =
                        unitPrice ?: throw MoshiExceptions.missingProperty("unitPrice",
                                "unitPrice", reader),
                imageUrl =
                        imageUrl ?: throw MoshiExceptions.missingProperty("imageUrl",
                                "imageUrl", reader)
        )
    }

    /**
     * Null input throws; use nullSafe() on this adapter to emit JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SpotOrderItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemId")
        stringAdapter.toJson(writer, value_.itemId)
        writer.name("itemName")
        stringAdapter.toJson(writer, value_.itemName)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("unitPrice")
        doubleAdapter.toJson(writer, value_.unitPrice)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    /**
     * 35 is 21 for GeneratedJsonAdapter( plus 13 for SpotOrderItem plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(SpotOrderItem)").toString()
    }
}
