/*
 * Converts DeviceInfo to and from JSON objects with Moshi. fromJson reads the object once, matches
 * each key to its index in options, and keeps each value in a local nullable variable. It builds
 * the DeviceInfo only after the closing brace, so the fields may arrive in any order. A field that
 * is missing or null makes it throw a JsonDataException, and unknown keys are skipped. toJson
 * writes all eight fields in a fixed order and refuses a null value.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@OptIn(ExperimentalStdlibApi::class)
internal class DeviceInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceInfo>() {
    /**
     * selectName returns indices 0 to 7 in this order, and the when branches in fromJson depend on
     * it. Reordering these names without renumbering the branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deviceId",
        "appVersion",
        "androidVersion",
        "clientTime",
        "clientTimeZone",
        "deviceBrand",
        "deviceManufacturer",
        "deviceModel",
    )

    /**
     * A single String adapter with no qualifier annotations is reused for all eight fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "deviceId",
    )

    /**
     * Example: an object with all eight keys plus "extra":1 yields a DeviceInfo and skips extra.
     * If deviceModel is missing, the constructor call below throws missingProperty, while
     * "deviceId":null throws unexpectedNull at once.
     */
    override fun fromJson(reader: JsonReader): DeviceInfo {
        var deviceId: String? = null
        var appVersion: String? = null
        var androidVersion: String? = null
        var clientTime: String? = null
        var clientTimeZone: String? = null
        var deviceBrand: String? = null
        var deviceManufacturer: String? = null
        var deviceModel: String? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "deviceId",
                    "deviceId",
                    reader,
                )

                1 -> appVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "appVersion",
                    "appVersion",
                    reader,
                )

                2 -> androidVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "androidVersion",
                    "androidVersion",
                    reader,
                )

                3 -> clientTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "clientTime",
                    "clientTime",
                    reader,
                )

                4 -> clientTimeZone = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "clientTimeZone",
                    "clientTimeZone",
                    reader,
                )

                5 -> deviceBrand = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "deviceBrand",
                    "deviceBrand",
                    reader,
                )

                6 -> deviceManufacturer =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "deviceManufacturer",
                        "deviceManufacturer",
                        reader,
                    )

                7 -> deviceModel = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "deviceModel",
                    "deviceModel",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped, so the reader lands on the next
                    // key. Skipping only the name would make the value be read as a key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. Missing fields are checked only after this, so a field
        // counts as absent only if it appears nowhere in the object.
        reader.endObject()
        return DeviceInfo(
            deviceId = deviceId ?: throw missingProperty("deviceId", "deviceId", reader),
            appVersion = appVersion ?: throw missingProperty("appVersion", "appVersion", reader),
            androidVersion = androidVersion ?: throw missingProperty(
                "androidVersion",
                "androidVersion",
                reader,
            ),
            clientTime = clientTime ?: throw missingProperty("clientTime", "clientTime", reader),
            clientTimeZone = clientTimeZone ?: throw missingProperty(
                "clientTimeZone",
                "clientTimeZone",
                reader,
            ),
            deviceBrand = deviceBrand ?: throw missingProperty(
                "deviceBrand",
                "deviceBrand",
                reader,
            ),
            deviceManufacturer = deviceManufacturer
                ?: throw missingProperty("deviceManufacturer", "deviceManufacturer", reader),
            deviceModel = deviceModel ?: throw missingProperty(
                "deviceModel",
                "deviceModel",
                reader,
            ),
        )
    }

    /**
     * Writes a non-null DeviceInfo as a single JSON object, with keys in the same order as
     * options.
     */
    override fun toJson(writer: JsonWriter, value_: DeviceInfo?) {
        if (value_ == null) {
            // Null is refused here. Callers that may hold null need the nullSafe() wrapper, which
            // writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("androidVersion")
        stringAdapter.toJson(writer, value_.androidVersion)
        writer.name("clientTime")
        stringAdapter.toJson(writer, value_.clientTime)
        writer.name("clientTimeZone")
        stringAdapter.toJson(writer, value_.clientTimeZone)
        writer.name("deviceBrand")
        stringAdapter.toJson(writer, value_.deviceBrand)
        writer.name("deviceManufacturer")
        stringAdapter.toJson(writer, value_.deviceManufacturer)
        writer.name("deviceModel")
        stringAdapter.toJson(writer, value_.deviceModel)
        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed. The 32 is only the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DeviceInfo").append(')')
    }
}
