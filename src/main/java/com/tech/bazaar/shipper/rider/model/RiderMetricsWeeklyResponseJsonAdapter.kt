/*
 * Converts RiderMetricsWeeklyResponse to and from a JSON object with keys "weekNumber" and
 * "metrics", the latter becoming weekToDate. Reading accepts the keys in any order and delegates
 * each value to its own adapter, and unknown keys are skipped. Both fields are required, so a
 * missing or null value throws. Writing emits both keys, weekNumber first.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RiderMetricsWeeklyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RiderMetricsWeeklyResponse>() {

    /**
     * The indices here drive the when below: 0 is weekNumber and 1 is metrics. Reordering these
     * strings means swapping the branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("weekNumber", "metrics")

    private val weekNumberAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "weekNumber")

    private val weekToDateAdapter: JsonAdapter<RiderMetricsDto> =
        moshi.adapter(RiderMetricsDto::class.java, emptySet(), "weekToDate")

    override fun fromJson(reader: JsonReader): RiderMetricsWeeklyResponse {
        // Nullable holders record whether each key was seen. Int? is needed because 0 is still a
        // valid week number.
        var weekNumber: Int? = null
        var weekToDate: RiderMetricsDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    weekNumber = weekNumberAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "weekNumber",
                            "weekNumber",
                            reader
                        )
                }
                1 -> {
                    weekToDate = weekToDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "weekToDate",
                            "metrics",
                            reader
                        )
                }
                -1 -> {
                    // Unknown keys are consumed with their full value, so an unknown nested object
                    // or array cannot desynchronise the reader.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"weekNumber": 3} the loop ends with weekToDate still null, so construction throws a
        // missing-property error naming "metrics".
        return RiderMetricsWeeklyResponse(
            weekNumber = weekNumber
                ?: throw Util.missingProperty(
                    "weekNumber",
                    "weekNumber",
                    reader
                ),
            weekToDate = weekToDate
                ?: throw Util.missingProperty(
                    "weekToDate",
                    "metrics",
                    reader
                )
        )
    }

    /**
     * Null is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RiderMetricsWeeklyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("weekNumber")
        weekNumberAdapter.toJson(writer, value.weekNumber)
        writer.name("metrics")
        weekToDateAdapter.toJson(writer, value.weekToDate)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(RiderMetricsWeeklyResponse)"
}
