/*
 * Reads and writes ServiceCharges as a two-key JSON object, using one shared double adapter for
 * both fees. fromJson collects each fee into a nullable local while scanning the keys. It builds
 * the result only after endObject, and it fails if either fee was never seen or was given as null.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceChargesJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceCharges>() {
    /**
     * Index 0 is platformFees and index 1 is deliveryFee, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("platformFees", "deliveryFee")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "platformFees")

    override fun fromJson(reader: JsonReader): ServiceCharges {
        var platformFees: Double? = null
        var deliveryFee: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null fee throws here. A duplicate key keeps the last value read.
                0 -> platformFees = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformFees",
                        "platformFees", reader)
                1 -> deliveryFee = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryFee",
                        "deliveryFee", reader)
                -1 -> {
                    // Unrecognised keys are consumed whole so the reader stays positioned at the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fees are mandatory; a missing one throws missingProperty instead of defaulting to
        // zero.
        return ServiceCharges(
            platformFees = platformFees ?: throw Util.missingProperty("platformFees", "platformFees", reader),
            deliveryFee = deliveryFee ?: throw Util.missingProperty("deliveryFee", "deliveryFee", reader)
        )
    }

    /**
     * Writes both fees in fixed order, and throws on a null value unless the adapter is wrapped
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ServiceCharges?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platformFees")
        this.doubleAdapter.toJson(writer, value_.platformFees)
        writer.name("deliveryFee")
        this.doubleAdapter.toJson(writer, value_.deliveryFee)
        writer.endObject()
    }

    /**
     * 36 is the exact length: 21 for the prefix, 14 for "ServiceCharges" and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ServiceCharges").append(')') }
}
