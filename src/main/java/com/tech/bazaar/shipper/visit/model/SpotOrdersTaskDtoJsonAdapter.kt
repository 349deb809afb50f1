/*
 * Converts SpotOrdersTaskDto to and from JSON with the keys referenceId, customerId,
 * collectedAmount, billedAmount and items. The four scalar properties follow the required pattern,
 * where a null value or an absent key throws. items is nullable, so it skips both checks. It is
 * read and written through a List<SpotOrderItem> adapter that uses the Moshi instance's
 * SpotOrderItem adapter for each element. toJson writes all five keys in a fixed order.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiExceptions

class SpotOrdersTaskDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SpotOrdersTaskDto>() {
    /**
     * The order here sets the selectName indices 0 to 4 used in fromJson; items is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referenceId",
            "customerId", "collectedAmount", "billedAmount", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "referenceId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "collectedAmount")

    /**
     * Typed as nullable because items may be null; each element goes through whatever adapter the
     * Moshi instance holds for SpotOrderItem.
     */
    private val spotOrderItemsAdapter: JsonAdapter<List<SpotOrderItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SpotOrderItem::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): SpotOrdersTaskDto? {
        var referenceId: String? = null
        var customerId: String? = null
        var collectedAmount: Double? = null
        var billedAmount: Double? = null
        // items starts null and stays null if the key never appears, which is a valid result here,
        // unlike the other four locals.
        var items: List<SpotOrderItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    referenceId = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "referenceId", "referenceId", reader)
                }
                1 -> {
                    customerId = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "customerId", "customerId", reader)
                }
                2 -> {
                    collectedAmount = doubleAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "collectedAmount", "collectedAmount", reader)
                }
                3 -> {
                    billedAmount = doubleAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "billedAmount", "billedAmount", reader)
                }
                4 -> {
                    // There is no null check: an explicit null, like an absent key, leaves items
                    // null, and a later duplicate key holding null replaces an earlier list.
                    items = spotOrderItemsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only the four scalars are checked, in argument order, so an object missing both
        // customerId and billedAmount reports customerId.
        return SpotOrdersTaskDto(
                referenceId =
                        referenceId ?: throw MoshiExceptions.missingProperty("referenceId",
                                "referenceId", reader),
                customerId =
                        customerId ?: throw MoshiExceptions.missingProperty("customerId",
                                "customerId", reader),
                collectedAmount =
                        collectedAmount ?: throw MoshiExceptions.missingProperty("collectedAmount",
                                "collectedAmount", reader),
                billedAmount =
                        billedAmount ?: throw MoshiExceptions.missingProperty("billedAmount",
                                "billedAmount", reader),
                items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpotOrdersTaskDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referenceId")
        stringAdapter.toJson(writer, value_.referenceId)
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("collectedAmount")
        doubleAdapter.toJson(writer, value_.collectedAmount)
        writer.name("billedAmount")
        doubleAdapter.toJson(writer, value_.billedAmount)
        writer.name("items")
        // A null items value is passed on to the list adapter rather than rejected here.
        spotOrderItemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * 39 is 21 for GeneratedJsonAdapter( plus 17 for SpotOrdersTaskDto plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(39).append("GeneratedJsonAdapter(SpotOrdersTaskDto)").toString()
    }
}
