/*
 * Converts MarkRiderAttendanceModel to and from JSON through Moshi's streaming reader and writer.
 * fromJson walks one object, maps each key to an index from a fixed option list and hands the
 * value to a String, Double or DeviceInfo adapter taken from Moshi at construction. Unknown keys
 * are skipped, while a null or absent field makes it throw. toJson writes the six fields back in a
 * fixed order through the same adapters.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MarkRiderAttendanceModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarkRiderAttendanceModel>() {

    /**
     * selectName returns the position in this list, so the when branches 0 to 5 depend on this
     * exact order and must be changed with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "attendeeType", "latitude", "longitude", "facilityId", "facilityType", "deviceInfo"
        )

    /**
     * One String adapter serves attendeeType, facilityId and facilityType; the last argument only
     * names the property in Moshi's error reports.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "attendeeType")

    /**
     * Shared by latitude and longitude.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "latitude")

    private val deviceInfoAdapter: JsonAdapter<DeviceInfo> =
        moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

    /**
     * Each known key overwrites its local, so a repeated key keeps its last value. For example,
     * {"latitude":1.5,"extra":true,...} stores 1.5 through branch 1 and drops extra through the -1
     * branch.
     */
    override fun fromJson(reader: JsonReader): MarkRiderAttendanceModel {

        reader.beginObject()

        // Null here means the key has not been seen yet, which the checks after endObject rely on.
        var attendeeType: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var facilityId: String? = null
        var facilityType: String? = null
        var deviceInfo: DeviceInfo? = null

        while (reader.hasNext()) {

                when (reader.selectName(options)) {

                    // An explicit JSON null fails at this key's position instead of being reported
                    // later as missing.
                    0 -> {
                        attendeeType = stringAdapter.fromJson(reader)
                        if (attendeeType == null) {
                            throw unexpectedNull("attendeeType", "attendeeType", reader)
                        }
                    }

                    1 -> {
                        latitude = doubleAdapter.fromJson(reader)
                        if (latitude == null) {
                            throw unexpectedNull("latitude", "latitude", reader)
                        }
                    }

                    2 -> {
                        longitude = doubleAdapter.fromJson(reader)
                        if (longitude == null) {
                            throw unexpectedNull("longitude", "longitude", reader)
                        }
                    }

                    3 -> {
                        facilityId = stringAdapter.fromJson(reader)
                        if (facilityId == null) {
                            throw unexpectedNull("facilityId", "facilityId", reader)
                        }
                    }

                    4 -> {
                        facilityType = stringAdapter.fromJson(reader)
                        if (facilityType == null) {
                            throw unexpectedNull("facilityType", "facilityType", reader)
                        }
                    }

                    5 -> {
                        deviceInfo = deviceInfoAdapter.fromJson(reader)
                        if (deviceInfo == null) {
                            throw unexpectedNull("deviceInfo", "deviceInfo", reader)
                        }
                    }

                    -1 -> {
                        // selectName does not consume a name it can't match, so both the name and
                        // its whole value are skipped to keep the reader in step.
                        reader.skipName()
                        reader.skipValue()
                    }
                }

        }

        // hasNext is false only at the closing brace, which this consumes.
        reader.endObject()

        // Absent keys are checked in declaration order, and the first missing one stops decoding.
        if (attendeeType == null) throw missingProperty("attendeeType", "attendeeType", reader)
        if (latitude == null) throw missingProperty("latitude", "latitude", reader)
        if (longitude == null) throw missingProperty("longitude", "longitude", reader)
        if (facilityId == null) throw missingProperty("facilityId", "facilityId", reader)
        if (facilityType == null) throw missingProperty("facilityType", "facilityType", reader)
        if (deviceInfo == null) throw missingProperty("deviceInfo", "deviceInfo", reader)

        // The checks above smart-cast every local to non-null here.
        return MarkRiderAttendanceModel(
            attendeeType,
            latitude,
            longitude,
            facilityId,
            facilityType,
            deviceInfo
        )
    }

    /**
     * Writes each key before its value, using the adapters that fromJson reads with, so the output
     * reads back unchanged.
     */
    override fun toJson(writer: JsonWriter, value: MarkRiderAttendanceModel?) {

        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("attendeeType")
        stringAdapter.toJson(writer, value.attendeeType)

        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)

        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)

        writer.name("facilityId")
        stringAdapter.toJson(writer, value.facilityId)

        writer.name("facilityType")
        stringAdapter.toJson(writer, value.facilityType)

        writer.name("deviceInfo")
        deviceInfoAdapter.toJson(writer, value.deviceInfo)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MarkRiderAttendanceModel)"
}
