/*
 * Converts CategoryLevelPromoSlab to and from a JSON object with four required keys. One string
 * adapter serves three fields and a primitive double adapter serves the cap. Reading collects
 * values into nullable locals and builds the object only after the closing brace, so any absent
 * key fails with missingProperty. Writing emits the keys in the same fixed order.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

class CategoryLevelPromoSlabJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryLevelPromoSlab>() {

    /**
     * The index selectName returns for each name must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "discount", "discountUnit", "discountCap")

    /**
     * Used for amount, discount and discountUnit alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "discountCap")

    override fun fromJson(reader: JsonReader): CategoryLevelPromoSlab {
        var amount: String? = null
        var discount: String? = null
        var discountUnit: String? = null
        // Null means the key has not been read yet, and a repeated key keeps its last value.
        var discountCap: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key throws immediately instead of leaving the field
                // unset.
                0 -> amount = stringAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("amount", "amount", reader)
                1 -> discount = stringAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("discount", "discount", reader)
                2 -> discountUnit = stringAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("discountUnit", "discountUnit", reader)
                3 -> discountCap = doubleAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("discountCap", "discountCap", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: an object with amount, discount and discountUnit but no discountCap throws
        // missingProperty for discountCap.
        return CategoryLevelPromoSlab(
            amount = amount ?: throw MoshiExceptions.missingProperty("amount", "amount", reader),
            discount = discount ?: throw MoshiExceptions.missingProperty("discount", "discount", reader),
            discountUnit = discountUnit
                ?: throw MoshiExceptions.missingProperty("discountUnit", "discountUnit", reader),
            discountCap = discountCap
                ?: throw MoshiExceptions.missingProperty("discountCap", "discountCap", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryLevelPromoSlab?) {
        // Refuses to write null. Wrapping the adapter with nullSafe() is how a null gets written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("discount")
        stringAdapter.toJson(writer, value.discount)
        writer.name("discountUnit")
        stringAdapter.toJson(writer, value.discountUnit)
        writer.name("discountCap")
        doubleAdapter.toJson(writer, value.discountCap)
        writer.endObject()
    }

    /**
     * 44 is exactly the length of the returned text.
     */
    override fun toString(): String =
        StringBuilder(44).append("GeneratedJsonAdapter(CategoryLevelPromoSlab)").toString()
}
