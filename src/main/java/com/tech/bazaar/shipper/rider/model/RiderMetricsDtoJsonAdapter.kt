/*
 * Reads and writes RiderMetricsDto as a JSON object of twelve integer keys, every one of them
 * optional. fromJson clears one bit of a mask for each key it sees. Afterwards it calls the
 * ordinary constructor when all twelve keys were present. Otherwise it calls a reflective
 * constructor that takes the mask and applies the class's own defaults to the missing properties.
 * That constructor is looked up on first need and cached in constructorRef, and toJson always
 * writes all twelve keys in declaration order.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RiderMetricsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RiderMetricsDto>() {

    /**
     * Each name's position is both its selectName index and the mask bit it clears: index n clears
     * bit n, so activeRate at index 11 clears 0x800.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activeDays",
        "successRate",
        "reportingAccuracy",
        "totalTours",
        "g2n",
        "s2n",
        "attempt",
        "rating",
        "onTime",
        "ratedOrders",
        "pva",
        "activeRate"
    )

    /**
     * One Int adapter serves all twelve properties.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType,
        emptySet(),
        "activeDays"
    )

    /**
     * This is filled the first time fromJson meets a missing key. It is volatile so other threads
     * see the cached value. Two threads racing may each look it up, and either result serves
     * because both resolve the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RiderMetricsDto>? = null

    override fun fromJson(reader: JsonReader): RiderMetricsDto {
        var activeDays = 0
        var successRate = 0
        var reportingAccuracy = 0
        var totalTours = 0
        var g2n = 0
        var s2n = 0
        var attempt = 0
        var rating = 0
        var onTime = 0
        var ratedOrders = 0
        var pva = 0
        var activeRate = 0
        // The mask starts with all 32 bits set. Bits 0 to 11 each stand for one property and are
        // cleared when that key is read, so a bit still set afterwards means "use the default".
        // Bits 12 and up are never touched.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activeDays = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activeDays", "activeDays", reader)
                    // A repeated key clears the same bit again and overwrites the value, so the
                    // last occurrence wins.
                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    successRate = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("successRate", "successRate", reader)
                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    reportingAccuracy = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "reportingAccuracy",
                            "reportingAccuracy",
                            reader
                        )
                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    totalTours = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalTours", "totalTours", reader)
                    mask = mask and 0x0000_0008.inv()
                }
                4 -> {
                    g2n = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("g2n", "g2n", reader)
                    mask = mask and 0x0000_0010.inv()
                }
                5 -> {
                    s2n = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("s2n", "s2n", reader)
                    mask = mask and 0x0000_0020.inv()
                }
                6 -> {
                    attempt = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attempt", "attempt", reader)
                    mask = mask and 0x0000_0040.inv()
                }
                7 -> {
                    rating = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rating", "rating", reader)
                    mask = mask and 0x0000_0080.inv()
                }
                8 -> {
                    onTime = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("onTime", "onTime", reader)
                    mask = mask and 0x0000_0100.inv()
                }
                9 -> {
                    ratedOrders = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ratedOrders", "ratedOrders", reader)
                    mask = mask and 0x0000_0200.inv()
                }
                10 -> {
                    pva = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pva", "pva", reader)
                    mask = mask and 0x0000_0400.inv()
                }
                11 -> {
                    activeRate = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activeRate", "activeRate", reader)
                    mask = mask and 0x0000_0800.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their full value and leave the mask
                    // unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Bits still set in the mask mark absent properties; the synthetic constructor fills in their defaults.
        return if (mask == 0xFFFF_F000.toInt()) {
            // This branch is reached only when all twelve low bits are clear, meaning every key
            // was present. No defaults are needed and no reflection is used.
            RiderMetricsDto(
                activeDays = activeDays,
                successRate = successRate,
                reportingAccuracy = reportingAccuracy,
                totalTours = totalTours,
                g2n = g2n,
                s2n = s2n,
                attempt = attempt,
                rating = rating,
                onTime = onTime,
                ratedOrders = ratedOrders,
                pva = pva,
                activeRate = activeRate
            )
        } else {
            // The parameter list is the twelve ints, one more int for the mask, and the marker
            // type, matching Kotlin's default-argument constructor. For example, with only
            // activeDays and rating present, the mask is 0xFFFFFF7E. Bits 1–6 and 8–11 stay set,
            // so those ten properties take their defaults of 0.
            val ctor = constructorRef ?: RiderMetricsDto::class.java
                .getDeclaredConstructor(
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The locals for absent properties are still passed, but Kotlin ignores each one whose
            // mask bit is set. The trailing null fills the marker parameter.
            ctor.newInstance(
                activeDays,
                successRate,
                reportingAccuracy,
                totalTours,
                g2n,
                s2n,
                attempt,
                rating,
                onTime,
                ratedOrders,
                pva,
                activeRate,
                mask,
                null
            )
        }
    }

    /**
     * Unlike fromJson, writing never leaves out a key: zero-valued and defaulted fields are
     * emitted as well. A null value throws.
     */
    override fun toJson(writer: JsonWriter, value: RiderMetricsDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("activeDays")
        intAdapter.toJson(writer, value.activeDays)
        writer.name("successRate")
        intAdapter.toJson(writer, value.successRate)
        writer.name("reportingAccuracy")
        intAdapter.toJson(writer, value.reportingAccuracy)
        writer.name("totalTours")
        intAdapter.toJson(writer, value.totalTours)
        writer.name("g2n")
        intAdapter.toJson(writer, value.g2n)
        writer.name("s2n")
        intAdapter.toJson(writer, value.s2n)
        writer.name("attempt")
        intAdapter.toJson(writer, value.attempt)
        writer.name("rating")
        intAdapter.toJson(writer, value.rating)
        writer.name("onTime")
        intAdapter.toJson(writer, value.onTime)
        writer.name("ratedOrders")
        intAdapter.toJson(writer, value.ratedOrders)
        writer.name("pva")
        intAdapter.toJson(writer, value.pva)
        writer.name("activeRate")
        intAdapter.toJson(writer, value.activeRate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RiderMetricsDto)"
}
