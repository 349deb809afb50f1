/*
 * Moshi adapter for VehicleConnectivityRequestModel. It maps the JSON key
 * vehicleRegistrationNumber to vehicleNumber and needs all three string fields. None has a
 * default, so fromJson builds the model directly once every field has been read. A field that is
 * explicitly null fails with unexpectedNull, and a field that is absent fails with
 * missingProperty.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleConnectivityRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleConnectivityRequestModel>() {
    /**
     * The order here decides the selectName indexes 0 to 2 used in fromJson.
     */
    @Suppress("unused")
    private val options: Options = Options.of(
        "vehicleRegistrationNumber", "tourNumber", "deliveredBy"
    )

    /**
     * One String adapter is shared by all three fields.
     */
    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "vehicleNumber"
    )

    @Suppress("RedundantVisibilityModifier")
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("VehicleConnectivityRequestModel")
        append(')')
    }

    @Suppress("RedundantVisibilityModifier")
    override fun fromJson(reader: JsonReader): VehicleConnectivityRequestModel {

        var vehicleNumber: String? = null
        var tourNumber: String? = null
        var deliveredBy: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; that key and its value are
            // skipped, so extra JSON fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Errors name both the Kotlin property and the JSON key, which differ only for
                    // this field.
                    vehicleNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "vehicleNumber", "vehicleRegistrationNumber", reader
                    )
                }

                1 -> {
                    tourNumber =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "tourNumber", "tourNumber",reader
                        )
                }
                2 -> {
                    deliveredBy =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "deliveredBy", "deliveredBy",reader
                        )
                }
            }
        }
        reader.endObject()
        // Reached after the whole object is read, so a missing key fails only once nothing is left
        // to read.
        return VehicleConnectivityRequestModel(
            vehicleNumber = vehicleNumber ?: throw Util.missingProperty(
                "vehicleNumber", "vehicleRegistrationNumber", reader
            ),
            tourNumber = tourNumber ?: throw Util.missingProperty(
                "tourNumber","tourNumber",reader
            ),
            deliveredBy = deliveredBy ?: throw Util.missingProperty(
                "deliveredBy","deliveredBy",reader
            ),
        )
    }

    @Suppress("RedundantVisibilityModifier")
    override fun toJson(writer: JsonWriter, value_: VehicleConnectivityRequestModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Writes the JSON key name and not the property name, so a serialised model reads back the
        // same way.
        writer.name("vehicleRegistrationNumber")
        stringAdapter.toJson(writer, value_.vehicleNumber)
        writer.name("tourNumber")
        stringAdapter.toJson(writer, value_.tourNumber)
        writer.name("deliveredBy")
        stringAdapter.toJson(writer, value_.deliveredBy)
        writer.endObject()
    }
}
