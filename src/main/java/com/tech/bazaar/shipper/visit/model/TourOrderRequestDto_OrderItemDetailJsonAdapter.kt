/*
 * Converts TourOrderRequestDto.OrderItemDetail to and from a JSON object with Moshi. All thirteen
 * properties are required. fromJson scans keys in any order into nullable locals, then builds the
 * object after the closing brace, failing on the first absent property. Only three value adapters
 * serve all the fields: one for Strings, one for Ints and one for Doubles. toJson writes every key
 * back in the options table order.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TourOrderRequestDto_OrderItemDetailJsonAdapter(moshi: Moshi) : JsonAdapter<TourOrderRequestDto.OrderItemDetail>() {
    /**
     * The key's index here is the number selectName returns, and the when branches below are
     * numbered to match; inserting a key in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "itemId",
        "itemName",
        "orderedQuantity",
        "returnedQuantity",
        "deliveredQuantity",
        "reason",
        "unitPrice",
        "unitDiscount",
        "priceDifferential",
        "priceDifferentialReason",
        "bundleId",
        "variantId",
        "amountTax",
    )
    /**
     * Shared by all six String properties: itemId, itemName, reason, priceDifferentialReason,
     * bundleId and variantId.
     */
    private val itemIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "itemId")
    /**
     * Shared by the three quantities; because it is the primitive Int adapter, a fractional value
     * such as 2.5 is rejected by the reader rather than rounded.
     */
    private val orderedQuantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderedQuantity")
    /**
     * Shared by unitPrice, unitDiscount, priceDifferential and amountTax.
     */
    private val unitPriceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "unitPrice")

    override fun fromJson(reader: JsonReader): TourOrderRequestDto.OrderItemDetail {
        // Every local starts as null, meaning "not seen yet"; that is how the constructor call
        // below detects absent keys.
        var itemId: String? = null
        var itemName: String? = null
        var orderedQuantity: Int? = null
        var returnedQuantity: Int? = null
        var deliveredQuantity: Int? = null
        var reason: String? = null
        var unitPrice: Double? = null
        var unitDiscount: Double? = null
        var priceDifferential: Double? = null
        var priceDifferentialReason: String? = null
        var bundleId: String? = null
        var variantId: String? = null
        var amountTax: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"itemId":"A1","note":"x"}, "itemId" selects 0 and "note" selects -1 and is
            // skipped along with its value; when a key repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A value read as null for any property is rejected immediately with an error
                // naming that property.
                0 -> itemId = itemIdAdapter.fromJson(reader) ?: throw unexpectedNull("itemId", "itemId", reader)
                // itemName is read through itemIdAdapter since both are Strings; only the reported
                // name differs.
                1 -> itemName = itemIdAdapter.fromJson(reader) ?: throw unexpectedNull("itemName", "itemName", reader)
                2 -> orderedQuantity = orderedQuantityAdapter.fromJson(reader) ?: throw unexpectedNull("orderedQuantity", "orderedQuantity", reader)
                3 -> returnedQuantity = orderedQuantityAdapter.fromJson(reader) ?: throw unexpectedNull("returnedQuantity", "returnedQuantity", reader)
                4 -> deliveredQuantity = orderedQuantityAdapter.fromJson(reader) ?: throw unexpectedNull("deliveredQuantity", "deliveredQuantity", reader)
                5 -> reason = itemIdAdapter.fromJson(reader) ?: throw unexpectedNull("reason", "reason", reader)
                6 -> unitPrice = unitPriceAdapter.fromJson(reader) ?: throw unexpectedNull("unitPrice", "unitPrice", reader)
                7 -> unitDiscount = unitPriceAdapter.fromJson(reader) ?: throw unexpectedNull("unitDiscount", "unitDiscount", reader)
                8 -> priceDifferential = unitPriceAdapter.fromJson(reader) ?: throw unexpectedNull("priceDifferential", "priceDifferential", reader)
                9 -> priceDifferentialReason = itemIdAdapter.fromJson(reader) ?: throw unexpectedNull("priceDifferentialReason", "priceDifferentialReason", reader)
                10 -> bundleId = itemIdAdapter.fromJson(reader) ?: throw unexpectedNull("bundleId", "bundleId", reader)
                11 -> variantId = itemIdAdapter.fromJson(reader) ?: throw unexpectedNull("variantId", "variantId", reader)
                12 -> amountTax = unitPriceAdapter.fromJson(reader) ?: throw unexpectedNull("amountTax", "amountTax", reader)
            }
        }
        reader.endObject()
        // No property here is optional, so omitting any of the thirteen keys fails; when several
        // are missing, the first in this argument order is reported, for example itemId before
        // itemName.
        return TourOrderRequestDto.OrderItemDetail(
            itemId = itemId ?: throw missingProperty("itemId", "itemId", reader),
            itemName = itemName ?: throw missingProperty("itemName", "itemName", reader),
            orderedQuantity = orderedQuantity ?: throw missingProperty("orderedQuantity", "orderedQuantity", reader),
            returnedQuantity = returnedQuantity ?: throw missingProperty("returnedQuantity", "returnedQuantity", reader),
            deliveredQuantity = deliveredQuantity ?: throw missingProperty("deliveredQuantity", "deliveredQuantity", reader),
            reason = reason ?: throw missingProperty("reason", "reason", reader),
            unitPrice = unitPrice ?: throw missingProperty("unitPrice", "unitPrice", reader),
            unitDiscount = unitDiscount ?: throw missingProperty("unitDiscount", "unitDiscount", reader),
            priceDifferential = priceDifferential ?: throw missingProperty("priceDifferential", "priceDifferential", reader),
            priceDifferentialReason = priceDifferentialReason ?: throw missingProperty("priceDifferentialReason", "priceDifferentialReason", reader),
            bundleId = bundleId ?: throw missingProperty("bundleId", "bundleId", reader),
            variantId = variantId ?: throw missingProperty("variantId", "variantId", reader),
            amountTax = amountTax ?: throw missingProperty("amountTax", "amountTax", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TourOrderRequestDto.OrderItemDetail?) {
        // Only non-null objects are written; wrap the adapter with nullSafe() to emit JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in the same order as the options table, so the output key order does
        // not depend on the input order.
        writer.name("itemId"); itemIdAdapter.toJson(writer, value_.itemId)
        writer.name("itemName"); itemIdAdapter.toJson(writer, value_.itemName)
        writer.name("orderedQuantity"); orderedQuantityAdapter.toJson(writer, value_.orderedQuantity)
        writer.name("returnedQuantity"); orderedQuantityAdapter.toJson(writer, value_.returnedQuantity)
        writer.name("deliveredQuantity"); orderedQuantityAdapter.toJson(writer, value_.deliveredQuantity)
        writer.name("reason"); itemIdAdapter.toJson(writer, value_.reason)
        writer.name("unitPrice"); unitPriceAdapter.toJson(writer, value_.unitPrice)
        writer.name("unitDiscount"); unitPriceAdapter.toJson(writer, value_.unitDiscount)
        writer.name("priceDifferential"); unitPriceAdapter.toJson(writer, value_.priceDifferential)
        writer.name("priceDifferentialReason"); itemIdAdapter.toJson(writer, value_.priceDifferentialReason)
        writer.name("bundleId"); itemIdAdapter.toJson(writer, value_.bundleId)
        writer.name("variantId"); itemIdAdapter.toJson(writer, value_.variantId)
        writer.name("amountTax"); unitPriceAdapter.toJson(writer, value_.amountTax)
        writer.endObject()
    }

    /**
     * The capacity of 57 equals the appended text's length: 21 for "GeneratedJsonAdapter(", 35 for
     * the type name and 1 for ")".
     */
    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(TourOrderRequestDto.OrderItemDetail)") }
}
