/*
 * Reads and writes TourVisitEventDto as a JSON object with Moshi, and requires all four keys to be
 * present and non-null. The options table lists eventType, eventTimeInMillis, lat, lng, which
 * differs from the constructor order. fromJson passes named arguments, so that difference is
 * harmless. toJson follows the table order. lng shares lat's Double adapter, so three adapters
 * cover four properties.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TourVisitEventDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TourVisitEventDto>() {
    /**
     * Key indexes here drive the when branches in fromJson: eventType is 0 and lng is 3, whatever
     * order the constructor declares.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("eventType", "eventTimeInMillis", "lat", "lng")
    private val eventTypeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "eventType")
    private val eventTimeInMillisAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "eventTimeInMillis")
    /**
     * Used for both lat and lng, since both are primitive Doubles.
     */
    private val latAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): TourVisitEventDto {
        var eventType: String? = null
        var eventTimeInMillis: Long? = null
        var lat: Double? = null
        var lng: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; a repeated known key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A value read as null is rejected at once with an error naming the property,
                    // instead of being stored.
                    eventType = eventTypeAdapter.fromJson(reader)
                         ?: throw unexpectedNull("eventType", "eventType", reader)
                }
                1 -> {
                    eventTimeInMillis = eventTimeInMillisAdapter.fromJson(reader)
                         ?: throw unexpectedNull("eventTimeInMillis", "eventTimeInMillis", reader)
                }
                2 -> {
                    lat = latAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)
                }
                3 -> {
                    lng = latAdapter.fromJson(reader) ?: throw unexpectedNull("lng", "lng", reader)
                }
            }
        }
        reader.endObject()
        // Named arguments bind each local to the right parameter despite the order difference; the
        // first absent key in this order, eventType before the coordinates, is the one reported.
        return TourVisitEventDto(
            eventType = eventType
                 ?: throw missingProperty("eventType", "eventType", reader),
            eventTimeInMillis = eventTimeInMillis
                 ?: throw missingProperty("eventTimeInMillis", "eventTimeInMillis", reader),
            lat = lat ?: throw missingProperty("lat", "lat", reader),
            lng = lng ?: throw missingProperty("lng", "lng", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TourVisitEventDto?) {
        // Only non-null objects are written; wrap the adapter with nullSafe() to emit JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Output order is eventType, eventTimeInMillis, lat, lng, matching the options table and
        // not the constructor.
        writer.beginObject()
        writer.name("eventType")
        eventTypeAdapter.toJson(writer, value_.eventType)
        writer.name("eventTimeInMillis")
        eventTimeInMillisAdapter.toJson(writer, value_.eventTimeInMillis)
        writer.name("lat")
        latAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        latAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }

    /**
     * The capacity of 39 matches the three appends: 21 characters, 17 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TourVisitEventDto").append(')')
    }
}
