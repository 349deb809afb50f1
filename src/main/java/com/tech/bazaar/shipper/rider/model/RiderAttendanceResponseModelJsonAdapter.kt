/*
 * Maps RiderAttendanceResponseModel to and from a two-key JSON object through Moshi. The boolean
 * and string values go through adapters taken from the supplied Moshi instance. fromJson accepts
 * the keys in any order, skips unknown ones, and constructs the model only after the object
 * closes. toJson emits marked and then attendanceTime, and both keys are mandatory and non-null.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RiderAttendanceResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RiderAttendanceResponseModel>() {

    /**
     * Index 0 is marked and index 1 is attendanceTime, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "marked",
        "attendanceTime"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "marked"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "attendanceTime"
    )

    /**
     * The nullable locals record whether each key was seen. A JSON null throws at once through
     * unexpectedNull. An absent key throws through missingProperty after endObject, so
     * {"marked":true} fails on attendanceTime.
     */
    override fun fromJson(reader: JsonReader): RiderAttendanceResponseModel {
        var marked: Boolean? = null
        var attendanceTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> marked = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("marked", "marked", reader)
                1 -> attendanceTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attendanceTime", "attendanceTime", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RiderAttendanceResponseModel(
            marked = marked ?: throw Util.missingProperty("marked", "marked", reader),
            attendanceTime = attendanceTime ?: throw Util.missingProperty(
                "attendanceTime",
                "attendanceTime",
                reader
            )
        )
    }

    /**
     * A null value throws here rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RiderAttendanceResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("marked")
        booleanAdapter.toJson(writer, value.marked)
        writer.name("attendanceTime")
        stringAdapter.toJson(writer, value.attendanceTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RiderAttendanceResponseModel)"
}
