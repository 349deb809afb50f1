/*
 * Converts OrderItemPriceNetwork to and from JSON, where price is required and the two tax fields
 * may be omitted. While reading, a bitmask records which optional keys appeared. When both
 * appeared, the ordinary constructor is called. Otherwise the Kotlin defaults constructor is found
 * by reflection, cached in constructorRef and given the mask, so omitted taxes take their declared
 * defaults. Writing always emits all three keys.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class OrderItemPriceNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderItemPriceNetwork>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "price",
            "exclusiveTax",
            "inclusiveTax",
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "price",
        )

    @Volatile
    private var constructorRef: Constructor<OrderItemPriceNetwork>? = null

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(OrderItemPriceNetwork)") }

    override fun fromJson(reader: JsonReader): OrderItemPriceNetwork {
        var priceValue: Double? = null
        // These zeros are only placeholders, because for an absent key the mask bit stays set and
        // the defaults constructor ignores the passed value.
        var exclusiveTaxValue = 0.0
        var inclusiveTaxValue = 0.0
        // Each cleared bit marks an optional parameter that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (index) {
                0 -> priceValue = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)

                1 -> {
                    exclusiveTaxValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("exclusiveTax", "exclusiveTax", reader)
                    // Clears bit 1 (value 2), the bit for the second constructor parameter,
                    // exclusiveTax.
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    inclusiveTaxValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inclusiveTax", "inclusiveTax", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both taxes were present. For
        // example, JSON with only price and exclusiveTax leaves mask 0xfffffffd, so the reflective
        // path runs and inclusiveTax gets its default.
        return if (mask == 0xfffffff9.toInt()) {
            OrderItemPriceNetwork(
                price = priceValue ?: throw Util.missingProperty("price", "price", reader),
                exclusiveTax = exclusiveTaxValue,
                inclusiveTax = inclusiveTaxValue,
            )
        } else {
            // Some optional values were absent, so the synthetic defaults constructor applies them.
            val localConstructor = constructorRef
                ?: OrderItemPriceNetwork::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // Arguments follow the defaults constructor's layout: the three values, the mask, then
            // a null marker. Price is still required and fails before the call if absent.
            localConstructor.newInstance(
                priceValue ?: throw Util.missingProperty("price", "price", reader),
                exclusiveTaxValue,
                inclusiveTaxValue,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        networkObject: OrderItemPriceNetwork?,
    ) {
        networkObject ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("price")
        doubleAdapter.toJson(writer, networkObject.price)
        writer.name("exclusiveTax")
        doubleAdapter.toJson(writer, networkObject.exclusiveTax)
        writer.name("inclusiveTax")
        doubleAdapter.toJson(writer, networkObject.inclusiveTax)
        writer.endObject()
    }
}
