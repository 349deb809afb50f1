/*
 * Converts between RiderMetricsMonthlyResponse and a JSON object whose one recognised key,
 * "metrics", carries the month-to-date metrics. The reader walks the object's names and hands the
 * "metrics" value to a RiderMetricsDto adapter obtained from Moshi at construction. Any other key
 * is skipped. The writer emits the same one-key object.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RiderMetricsMonthlyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RiderMetricsMonthlyResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("metrics")

    private val monthToDateAdapter: JsonAdapter<RiderMetricsDto> =
        moshi.adapter(
            RiderMetricsDto::class.java,
            emptySet(),
            "monthToDate"
        )

    override fun fromJson(reader: JsonReader): RiderMetricsMonthlyResponse {
        var monthToDate: RiderMetricsDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options (0 for "metrics") or -1 for an unknown
            // key.
            when (reader.selectName(options)) {
                0 -> {
                    monthToDate = monthToDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "monthToDate",
                            "metrics",
                            reader
                        )
                }
                -1 -> {
                    // An unknown name and its whole value must both be consumed, or the next
                    // hasNext/selectName would read from the wrong position.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A body without "metrics", such as {}, leaves monthToDate null and fails here with a
        // missing-property error. An explicit "metrics": null already failed inside the loop.
        return RiderMetricsMonthlyResponse(
            monthToDate = monthToDate
                ?: throw Util.missingProperty(
                    "monthToDate",
                    "metrics",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: RiderMetricsMonthlyResponse?) {
        // Writing null throws, so nullable output needs the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metrics")
        monthToDateAdapter.toJson(writer, value.monthToDate)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(RiderMetricsMonthlyResponse)"
}
