/*
 * Reads and writes UnitOfMeasureDto as a JSON object with three required string properties:
 * purchase, stock and sales. A single String adapter serves all three. fromJson scans the names in
 * any order, failing at once on an explicit null and on an absent key after the object closes,
 * then builds the DTO; toJson emits the three names in declaration order.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

internal class UnitOfMeasureDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnitOfMeasureDto>() {

    /**
     * Indexes 0, 1 and 2 map to purchase, stock and sales in fromJson, so adding a key also means
     * adding a matching branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "purchase", "stock", "sales", )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
        emptySet(), "purchase")

    override fun fromJson(reader: JsonReader): UnitOfMeasureDto {
        reader.beginObject()

        var purchase: String? = null
        var stock: String? = null
        var sales: String? = null
        // Unknown names are skipped along with their values, and a repeated known name keeps its
        // last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    purchase = stringAdapter.fromJson(reader)
                    if (purchase == null) {
                        throw MoshiExceptions.unexpectedNull("purchase", "purchase",
                            reader,)
                    }
                }

                1 -> {
                    stock = stringAdapter.fromJson(reader)
                    if (stock == null) {
                        throw MoshiExceptions.unexpectedNull("stock", "stock",
                            reader)
                    }
                }

                2 -> {
                    sales = stringAdapter.fromJson(reader)
                    if (sales == null) {
                        throw MoshiExceptions.unexpectedNull("sales", "sales",
                            reader)
                    }
                }
            }
        }
        reader.endObject()
        // For {"purchase":"a","stock":"b"} the loop ends normally, and this sequence throws
        // missingProperty for sales.
        if (purchase == null) {
            throw MoshiExceptions.missingProperty("purchase", "purchase",
                reader,)
        }
        if (stock == null) {
            throw MoshiExceptions.missingProperty("stock", "stock",
                reader,)
        }
        if (sales == null) {
            throw MoshiExceptions.missingProperty("sales", "sales",
                reader,)
        }
        return UnitOfMeasureDto(
            purchase = purchase,
            stock = stock,
            sales = sales,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UnitOfMeasureDto?
    ) {
        // Null is refused rather than written as JSON null; callers holding a nullable value need
        // the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("purchase")
        stringAdapter.toJson(writer, value_.purchase)
        writer.name("stock")
        stringAdapter.toJson(writer, value_.stock)
        writer.name("sales")
        stringAdapter.toJson(writer, value_.sales)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 = 21 prefix characters + 16 characters of UnitOfMeasureDto + 1 parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("UnitOfMeasureDto").append(')')
        }
    }
}
