/*
 * Reads and writes one tour event, a JSON object holding a Long time, a String type, a latitude, a
 * longitude and a distance, all of them required. fromJson collects each key's value into a
 * nullable local, then after endObject checks each local and builds the Event. toJson writes the
 * five keys back in the same order. Three primitive adapters, one for each value type, are taken
 * from the Moshi instance once at construction and reused for every event.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

class TourOrderRequestDto_EventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TourOrderRequestDto.Event>() {
    /**
     * Indexes 0 to 4 here line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "eventTime",
            "eventType",
            "lat",
            "lng",
            "distanceFromStore",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "eventTime")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "eventType")

    /**
     * One Double adapter serves lat, lng and distanceFromStore.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): TourOrderRequestDto.Event {
        reader.beginObject()

        var eventTime: Long? = null
        var eventType: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var distanceFromStore: Double? = null
        while (reader.hasNext()) {
            // Example:
            // {"eventTime":5,"eventType":"x","lat":1.5,"lng":2.0,"distanceFromStore":0.3,"note":"y"}
            // fills all five locals and skips note through the -1 branch.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // eventTime is read as a Long, so a value that is not an integer, such as 1.5,
                // fails inside longAdapter.
                0 ->
                    eventTime =
                        longAdapter.fromJson(reader)
                            ?: throw MoshiExceptions.unexpectedNull("eventTime", "eventTime", reader)

                1 ->
                    eventType =
                        stringAdapter.fromJson(reader)
                            ?: throw MoshiExceptions.unexpectedNull("eventType", "eventType", reader)

                2 ->
                    lat =
                        doubleAdapter.fromJson(reader)
                            ?: throw MoshiExceptions.unexpectedNull("lat", "lat", reader)

                3 ->
                    lng =
                        doubleAdapter.fromJson(reader)
                            ?: throw MoshiExceptions.unexpectedNull("lng", "lng", reader)

                4 ->
                    distanceFromStore =
                        doubleAdapter.fromJson(reader)
                            ?: throw MoshiExceptions.unexpectedNull(
                                "distanceFromStore",
                                "distanceFromStore",
                                reader,
                            )
            }
        }
        reader.endObject()
        // Arguments are checked left to right, so the first key missing in the order eventTime,
        // eventType, lat, lng, distanceFromStore is the one reported.
        return TourOrderRequestDto.Event(
            eventTime = eventTime ?: throw MoshiExceptions.missingProperty("eventTime", "eventTime", reader),
            eventType = eventType ?: throw MoshiExceptions.missingProperty("eventType", "eventType", reader),
            lat = lat ?: throw MoshiExceptions.missingProperty("lat", "lat", reader),
            lng = lng ?: throw MoshiExceptions.missingProperty("lng", "lng", reader),
            distanceFromStore =
                distanceFromStore
                    ?: throw MoshiExceptions.missingProperty(
                        "distanceFromStore",
                        "distanceFromStore",
                        reader,
                    ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TourOrderRequestDto.Event?) {
        // A null Event is refused outright rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eventTime")
        longAdapter.toJson(writer, value_.eventTime)
        writer.name("eventType")
        stringAdapter.toJson(writer, value_.eventType)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.name("distanceFromStore")
        doubleAdapter.toJson(writer, value_.distanceFromStore)
        writer.endObject()
    }

    /**
     * Capacity 47 is 21 for the prefix, 25 for TourOrderRequestDto.Event and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TourOrderRequestDto.Event").append(')')
    }
}
