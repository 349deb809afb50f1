/*
 * Converts TierNetwork to and from JSON with Moshi, sharing one Double adapter for amount and both
 * tax fields. fromJson reads keys in any order, skips unknown ones, and records in a bitmask which
 * optional tax keys appeared. If both appeared it calls the ordinary constructor; otherwise it
 * looks up Kotlin's synthetic default-arguments constructor by reflection once and caches it.
 * quantity and amount throw when absent or null. toJson always writes all four keys, so defaulted
 * taxes appear as 0.0.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions
import java.lang.reflect.Constructor

class TierNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<TierNetwork>() {

    @Volatile
    private var constructorRef: Constructor<TierNetwork>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "quantity", "amount", "exclusiveTax", "inclusiveTax"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): TierNetwork? {
        reader.beginObject()
        // Starts with every bit set; bit 2 stands for exclusiveTax and bit 3 for inclusiveTax, and
        // a bit still set tells the synthetic constructor to use that parameter's declared
        // default.
        var bitmask = -1
        var quantity: Int? = null
        var amount: Double? = null
        // Placeholder passed through when the key is absent; the constructor ignores it because
        // the matching bit stays set.
        var exclusiveTax: Double = 0.0
        var inclusiveTax: Double = 0.0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> quantity = intAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("quantity", "quantity", reader)
                1 -> amount = doubleAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("amount", "amount", reader)
                2 -> {
                    exclusiveTax = doubleAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("exclusiveTax", "exclusiveTax", reader)
                    // 0xFFFFFFFB clears bit 2 (value 4), marking exclusiveTax as supplied.
                    bitmask = bitmask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    inclusiveTax = doubleAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("inclusiveTax", "inclusiveTax", reader)
                    bitmask = bitmask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both optional properties were read: call the primary constructor directly
        return if (bitmask == 0xFFFFFFF3.toInt()) {
            TierNetwork(
                quantity = quantity ?: throw MoshiExceptions.missingProperty("quantity", "quantity", reader),
                amount = amount ?: throw MoshiExceptions.missingProperty("amount", "amount", reader),
                exclusiveTax = exclusiveTax,
                inclusiveTax = inclusiveTax
            )
        } else {
            // Otherwise use the synthetic default-arguments constructor so missing properties get their defaults
            val localConstructor: Constructor<TierNetwork> = this.constructorRef
                ?: TierNetwork::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    MoshiExceptions.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the synthetic signature: the four values, the mask, then null for
            // the marker parameter; a missing required field throws before construction.
            localConstructor.newInstance(
                quantity ?: throw MoshiExceptions.missingProperty("quantity", "quantity", reader),
                amount ?: throw MoshiExceptions.missingProperty("amount", "amount", reader),
                exclusiveTax,
                inclusiveTax,
                bitmask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TierNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("exclusiveTax")
        doubleAdapter.toJson(writer, value.exclusiveTax)
        writer.name("inclusiveTax")
        doubleAdapter.toJson(writer, value.inclusiveTax)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length: 21 for the prefix, 11 for TierNetwork, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TierNetwork").append(')')
    }
}
