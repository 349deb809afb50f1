/*
 * Converts DeviceSaveAndVerifyDto to and from JSON with Moshi. fromJson collects both strings by
 * key index in any order, skips unknown keys, and throws a JsonDataException if either field is
 * null or missing. toJson writes deviceModel and then deviceId, and refuses a null value.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@OptIn(ExperimentalStdlibApi::class)
internal class DeviceSaveAndVerifyDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceSaveAndVerifyDto>() {
    /**
     * selectName returns 0 for deviceModel and 1 for deviceId, and the branches in fromJson rely
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deviceModel",
        "deviceId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "deviceModel",
    )

    /**
     * If a key repeats, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): DeviceSaveAndVerifyDto {
        var deviceModel: String? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceModel = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "deviceModel",
                    "deviceModel",
                    reader,
                )

                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "deviceId",
                    "deviceId",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: for {"deviceId":"x"}, deviceModel is still null when execution gets here, so
        // missingProperty is thrown for deviceModel.
        return DeviceSaveAndVerifyDto(
            deviceModel = deviceModel ?: throw missingProperty(
                "deviceModel",
                "deviceModel",
                reader,
            ),
            deviceId = deviceId ?: throw missingProperty("deviceId", "deviceId", reader),
        )
    }

    /**
     * A non-null value becomes an object with exactly these two keys. Null values need the
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: DeviceSaveAndVerifyDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceModel")
        stringAdapter.toJson(writer, value_.deviceModel)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }

    /**
     * The 44 is only the starting capacity for the printed label.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DeviceSaveAndVerifyDto").append(')')
    }
}
