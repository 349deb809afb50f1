/*
 * Converts one GrnItemDto to and from JSON, and Moshi uses it for each element of the parent
 * model's grnItems list. fromJson reads key by key through the options table into nullable locals
 * and skips keys it does not know. After the object closes, it checks that all seven properties
 * arrived, then builds the item. Text fields share one String adapter and both quantities use one
 * Int adapter. toJson rejects a null item and writes every key in one fixed order.
 */
package com.tech.bazaar.shipper.dropship.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.tech.bazaar.shipper.dropship.model.MarkGrnRequestModel.GrnItemDto

class MarkGrnRequestModel_GrnItemDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GrnItemDto>() {
    /**
     * The indexes from selectName follow this order and match the when branches: productId is 0,
     * quantity 3, quantityReceived 4 and quantityUnitOfMeasureName 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId",
            "productVariantId", "productName", "quantity", "quantityReceived",
            "quantityUnitOfMeasureId", "quantityUnitOfMeasureName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "productId")

    /**
     * Int::class.java is the primitive int type, so Moshi's built-in int adapter reads both
     * quantities, and a number that is not a whole int, such as 2.5, fails instead of being
     * rounded.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "quantity")

    /**
     * 52 is the exact length: 21 for the prefix, 30 for "MarkGrnRequestModel.GrnItemDto" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("MarkGrnRequestModel.GrnItemDto").append(')')
    }

    /**
     * A repeated key keeps the last value read. The two quantities are taken as given: a line with
     * quantity 10 and quantityReceived 12 decodes unchanged, because nothing here compares them.
     */
    override fun fromJson(reader: JsonReader): GrnItemDto {
        var productId: String? = null
        var productVariantId: String? = null
        var productName: String? = null
        var quantity: Int? = null
        var quantityReceived: Int? = null
        var quantityUnitOfMeasureId: String? = null
        var quantityUnitOfMeasureName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key outside the seven in options yields -1 and is skipped, so extra fields in the
            // input do not stop decoding.
            when (reader.selectName(options)) {
                0 -> {
                    productId = stringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw unexpectedNull("productId", "productId", reader)
                    }
                }
                1 -> {
                    productVariantId = stringAdapter.fromJson(reader)
                    if (productVariantId == null) {
                        throw unexpectedNull("productVariantId", "productVariantId", reader)
                    }
                }
                2 -> {
                    productName = stringAdapter.fromJson(reader)
                    if (productName == null) {
                        throw unexpectedNull("productName", "productName", reader)
                    }
                }
                3 -> {
                    quantity = intAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw unexpectedNull("quantity", "quantity", reader)
                    }
                }
                4 -> {
                    quantityReceived = intAdapter.fromJson(reader)
                    if (quantityReceived == null) {
                        throw unexpectedNull("quantityReceived", "quantityReceived", reader)
                    }
                }
                5 -> {
                    quantityUnitOfMeasureId = stringAdapter.fromJson(reader)
                    if (quantityUnitOfMeasureId == null) {
                        throw unexpectedNull("quantityUnitOfMeasureId", "quantityUnitOfMeasureId",
                                reader)
                    }
                }
                6 -> {
                    quantityUnitOfMeasureName = stringAdapter.fromJson(reader)
                    if (quantityUnitOfMeasureName == null) {
                        throw unexpectedNull("quantityUnitOfMeasureName", "quantityUnitOfMeasureName",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the entire value, nested or not, and leaves the reader on
                    // the next key or at the object's end.
                    reader.skipValue()
                }
            }
        }
        // Closing the object here leaves the reader just after this item, where the list adapter
        // looks for the next element or the end of the array.
        reader.endObject()
        // Missing keys are checked in constructor order, so {"productName": "a"} fails on
        // productId, the first absent key, and the error names that key.
        return GrnItemDto(
            productId = productId ?: throw missingProperty("productId", "productId", reader),
            productVariantId = productVariantId ?: throw missingProperty("productVariantId",
                    "productVariantId", reader),
            productName = productName ?: throw missingProperty("productName", "productName",
                    reader),
            quantity = quantity ?: throw missingProperty("quantity", "quantity", reader),
            quantityReceived = quantityReceived ?: throw
                    missingProperty("quantityReceived", "quantityReceived", reader),
            quantityUnitOfMeasureId = quantityUnitOfMeasureId ?: throw
                    missingProperty("quantityUnitOfMeasureId", "quantityUnitOfMeasureId", reader),
            quantityUnitOfMeasureName = quantityUnitOfMeasureName ?: throw
                    missingProperty("quantityUnitOfMeasureName", "quantityUnitOfMeasureName", reader)
        )
    }

    /**
     * A null element inside grnItems would reach this check and stop the parent model from being
     * written.
     */
    override fun toJson(writer: JsonWriter, value: GrnItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written, in the same order as options, with both quantities as
        // JSON numbers.
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("productVariantId")
        stringAdapter.toJson(writer, value.productVariantId)
        writer.name("productName")
        stringAdapter.toJson(writer, value.productName)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("quantityReceived")
        intAdapter.toJson(writer, value.quantityReceived)
        writer.name("quantityUnitOfMeasureId")
        stringAdapter.toJson(writer, value.quantityUnitOfMeasureId)
        writer.name("quantityUnitOfMeasureName")
        stringAdapter.toJson(writer, value.quantityUnitOfMeasureName)
        writer.endObject()
    }
}
