/*
 * Converts ProductLevelPromoSlab to and from a JSON object with two required string keys, quantity
 * and discount. It uses one String adapter obtained from Moshi at construction. fromJson accepts
 * the keys in any order and skips unknown ones. It fails on a null value or an absent key. toJson
 * always writes quantity, then discount.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ProductLevelPromoSlabJsonAdapter(moshi: Moshi) : JsonAdapter<ProductLevelPromoSlab>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "quantity",
        "discount"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): ProductLevelPromoSlab {
        reader.beginObject()

        var quantity: String? = null
        var discount: String? = null

        while (reader.hasNext()) {
            // Index 0 is quantity and 1 is discount, following the options list; a repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    quantity = stringAdapter.fromJson(reader) 
                    if (quantity == null) throw unexpectedNull("quantity", "quantity", reader)
                }
                1 -> {
                    discount = stringAdapter.fromJson(reader) 
                    if (discount == null) throw unexpectedNull("discount", "discount", reader)
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only here; for example, {"quantity":"10"} ends with a
        // missing-property error for discount.
        return ProductLevelPromoSlab(
            quantity = quantity ?: throw missingProperty("quantity", "quantity", reader),
            discount = discount ?: throw missingProperty("discount", "discount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductLevelPromoSlab?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("quantity")
        stringAdapter.toJson(writer, value.quantity)

        writer.name("discount")
        stringAdapter.toJson(writer, value.discount)

        writer.endObject()
    }

    /**
     * Capacity 43 equals the output length: 21 for the prefix, 21 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ProductLevelPromoSlab").append(')') }
}
