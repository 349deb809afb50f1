/*
 * Converts a purchase order line item between JSON objects and PurchaseOrderItemDto for Moshi: six
 * string fields and one integer quantity, all required and non-null. A single JsonReader.Options
 * table maps each known key to an index, and fromJson branches on that index. Each branch fills a
 * nullable local, and the DTO is built only after the whole object is consumed, so a missing key
 * surfaces only at the end. toJson writes the same seven keys back in a fixed order, so one
 * adapter round-trips the type.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseOrderItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseOrderItemDto>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order staying unchanged.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("productId", "productName", "productVariantId",
            "productVariantName", "quantity", "uomId", "uomName")

    /**
     * This one string adapter is shared by all six string fields; the field name passed here only
     * labels this adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "productId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "quantity")

    /**
     * The capacity 42 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 20
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("PurchaseOrderItemDto").append(')') }

    /**
     * Each local starts as null, meaning "not seen yet"; that is how a key that is present but
     * null is told apart from a key that is absent.
     */
    override fun fromJson(reader: JsonReader): PurchaseOrderItemDto {
        var productId: String? = null
        var productName: String? = null
        var productVariantId: String? = null
        var productVariantName: String? = null
        var quantity: Int? = null
        var uomId: String? = null
        var uomName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 for any key not in the
            // table.
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required field fails here at once. A repeated key
                // simply overwrites the earlier value, so the last occurrence wins.
                0 -> productId = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("productId", "productId", reader)

                1 -> productName = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("productName", "productName", reader)

                2 -> productVariantId = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("productVariantId", "productVariantId", reader)

                3 -> productVariantName = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("productVariantName", "productVariantName", reader)

                4 -> quantity =
                    this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                            "quantity", reader)
                5 -> uomId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uomId",
                        "uomId", reader)
                6 -> uomName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uomName",
                        "uomName", reader)
                -1 -> {
                    // An unknown key is skipped together with its entire value, nested objects
                    // included, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field never assigned fails with missingProperty, which names the first absent field
        // in argument order.
        return PurchaseOrderItemDto(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            productName = productName ?: throw
            Util.missingProperty("productName", "productName", reader),
            productVariantId = productVariantId ?: throw
            Util.missingProperty("productVariantId", "productVariantId", reader),
            productVariantName = productVariantName ?: throw
            Util.missingProperty("productVariantName", "productVariantName", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            uomId = uomId ?: throw Util.missingProperty("uomId", "uomId", reader),
            uomName = uomName ?: throw Util.missingProperty("uomName", "uomName", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; nullable output requires wrapping
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PurchaseOrderItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        this.stringAdapter.toJson(writer, value_.productId)
        writer.name("productName")
        this.stringAdapter.toJson(writer, value_.productName)
        writer.name("productVariantId")
        this.stringAdapter.toJson(writer, value_.productVariantId)
        writer.name("productVariantName")
        this.stringAdapter.toJson(writer, value_.productVariantName)
        writer.name("quantity")
        this.intAdapter.toJson(writer, value_.quantity)
        writer.name("uomId")
        this.stringAdapter.toJson(writer, value_.uomId)
        writer.name("uomName")
        this.stringAdapter.toJson(writer, value_.uomName)
        writer.endObject()
    }
}
