/*
 * Moshi adapter for WarehouseInfoResponse. fromJson reads the keys in any order into nullable
 * locals, skips unknown keys, and rejects explicit nulls as it reads them. It then rejects missing
 * keys when building the model, so every one of the five fields must be present and non-null.
 * toJson writes the five keys in declaration order.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WarehouseInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WarehouseInfoResponse>() {
    /**
     * selectName returns these indexes 0 to 4, which the when branches in fromJson use, so the
     * names and branches must stay in the same order.
     */
    @Suppress("unused")
    private val options: Options = Options.of(
        "id", "externalWarehouseId", "name", "latitude", "longitude"
    )

    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Uses the primitive double type because latitude and longitude are non-null in the model.
     */
    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(), "latitude"
    )

    @Suppress("RedundantVisibilityModifier")
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("WarehouseInfoResponse").append(')')
    }

    @Suppress("RedundantVisibilityModifier")
    override fun fromJson(reader: JsonReader): WarehouseInfoResponse {


        var id: String? = null
        var externalWarehouseId: String? = null
        var name: String? = null
        // Kept as boxed nullable Doubles so that null means "not seen yet"; a real 0.0 coordinate
        // is still a valid value.
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not in options gives -1 and is skipped with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader
                    )
                }

                1 -> {
                    externalWarehouseId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "externalWarehouseId", "externalWarehouseId", reader
                    )
                }

                2 -> {
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name", "name", reader
                        )
                }

                3 -> {
                    // A JSON null for a coordinate fails here; it never falls back to 0.0.
                    latitude =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "latitude", "latitude", reader
                        )
                }

                4 -> {
                    longitude =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "longitude", "longitude", reader
                        )
                }
            }
        }
        reader.endObject()
        // Each field that never appeared throws missingProperty in constructor-argument order, so
        // the first missing field in that order is the one reported.
        return WarehouseInfoResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            externalWarehouseId = externalWarehouseId ?: throw Util.missingProperty(
                "externalWarehouseId", "externalWarehouseId", reader
            ),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        )
    }

    @Suppress("RedundantVisibilityModifier")
    override fun toJson(writer: JsonWriter, value_: WarehouseInfoResponse?) {
        // Throws on null input; callers that need null handling must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All five keys are always written, because every property is non-null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("externalWarehouseId")
        stringAdapter.toJson(writer, value_.externalWarehouseId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
