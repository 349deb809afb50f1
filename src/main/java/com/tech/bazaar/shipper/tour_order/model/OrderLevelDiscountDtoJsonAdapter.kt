/*
 * Converts OrderLevelDiscountDto to and from a JSON object with the keys amount, type and
 * referenceId. fromJson collects each value into a local variable, then calls the data class
 * constructor directly. All three fields are required, so there is no defaults constructor or
 * mask, and toJson writes the same three keys back.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OrderLevelDiscountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderLevelDiscountDto>() {

    /**
     * The when branches in fromJson depend on this index order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "type", "referenceId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")
    /**
     * This one String adapter serves both type and referenceId; "type" only labels it in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): OrderLevelDiscountDto {
        var amount: Double? = null
        var type: String? = null
        var referenceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unlisted key is left unconsumed by selectName, so both its name and its
                    // value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = doubleAdapter.fromJson(reader)
                    // A JSON null fails immediately, while a missing key fails only after the
                    // loop.
                    if (amount == null) throw unexpectedNull("amount", "amount", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) throw unexpectedNull("type", "type", reader)
                }
                2 -> {
                    referenceId = stringAdapter.fromJson(reader)
                    if (referenceId == null) throw unexpectedNull("referenceId", "referenceId", reader)
                }
            }
        }
        reader.endObject()

        // The first absent key, checked in the order amount, type, referenceId, is the one
        // reported.
        return OrderLevelDiscountDto(
            amount = amount ?: throw missingProperty("amount", "amount", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            referenceId = referenceId ?: throw missingProperty("referenceId", "referenceId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderLevelDiscountDto?) {
        // A null value throws rather than being written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("referenceId")
        stringAdapter.toJson(writer, value.referenceId)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OrderLevelDiscountDto").append(')')
    }
}
