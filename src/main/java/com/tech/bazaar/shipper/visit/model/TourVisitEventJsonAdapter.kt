/*
 * Converts a TourVisitEvent to and from a JSON object with five keys: a millisecond timestamp, an
 * event type string and three doubles. Reading walks the object once. Each key is matched to an
 * index in options, and its decoded value goes into a local. After the object closes, every local
 * must hold a value or construction fails. Writing emits the same five keys in a fixed order, and
 * the three double properties share one doubleAdapter fetched from Moshi at construction.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

class TourVisitEventJsonAdapter(moshi: Moshi) : JsonAdapter<TourVisitEvent>() {
    /**
     * Index order here is what the when in fromJson relies on: eventTimeInMillis is 0, eventType
     * 1, lat 2, lng 3 and distanceFromCustomer 4, so reordering or inserting a name shifts every
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "eventTimeInMillis",
        "eventType", "lat", "lng", "distanceFromCustomer",
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "eventTimeInMillis")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "eventType")

    /**
     * Serves lat, lng and distanceFromCustomer alike because all three are Double; it is looked up
     * once, with lat as the property name handed to Moshi.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lat")

    /**
     * The capacity 36 matches the result's length: 21 characters for the prefix, 14 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("TourVisitEvent")
        append(')')
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): TourVisitEvent {
        // Each null local means its key has not been seen yet; a key that appears twice simply
        // overwrites the earlier value, so the last occurrence wins.
        var eventTimeInMillis: Long? = null
        var eventType: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var distanceFromCustomer: Double? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the position of the name in options, or -1 for a name it does not
            // list.
            when (reader.selectName(options)) {
                0 -> {
                    eventTimeInMillis = longAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once with unexpectedNull, so the error
                    // reports a null value rather than falling through to the missing-key check
                    // after the loop.
                    if (eventTimeInMillis == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "eventTimeInMillis",
                            "eventTimeInMillis", reader
                        )
                    }
                }

                1 -> {
                    eventType = stringAdapter.fromJson(reader)
                    if (eventType == null) throw MoshiExceptions.unexpectedNull("eventType", "eventType", reader)
                }

                2 -> {
                    lat = doubleAdapter.fromJson(reader)
                    if (lat == null) throw MoshiExceptions.unexpectedNull("lat", "lat", reader)
                }

                3 -> {
                    lng = doubleAdapter.fromJson(reader)
                    if (lng == null) throw MoshiExceptions.unexpectedNull("lng", "lng", reader)
                }

                4 -> {
                    distanceFromCustomer = doubleAdapter.fromJson(reader)
                    if (distanceFromCustomer == null) throw MoshiExceptions.unexpectedNull(
                        "distanceFromCustomer",
                        "distanceFromCustomer",
                        reader,
                    )
                }

                -1 -> {
                    // On -1 the name has not been consumed, so it must be skipped before its
                    // value; unknown keys are therefore ignored and the reader stays aligned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Absent keys are checked in argument order, so if several are missing only the first,
        // starting with eventTimeInMillis, is reported by missingProperty.
        return TourVisitEvent(
            eventTimeInMillis = eventTimeInMillis ?: throw MoshiExceptions.missingProperty(
                "eventTimeInMillis",
                "eventTimeInMillis",
                reader
            ),
            eventType = eventType ?: throw MoshiExceptions.missingProperty("eventType", "eventType", reader),
            lat = lat ?: throw MoshiExceptions.missingProperty("lat", "lat", reader),
            lng = lng ?: throw MoshiExceptions.missingProperty("lng", "lng", reader),
            distanceFromCustomer = distanceFromCustomer ?: throw MoshiExceptions.missingProperty(
                "distanceFromCustomer",
                "distanceFromCustomer",
                reader,
            ),
        )
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value: TourVisitEvent?) {
        // A null value is refused rather than written as JSON null; callers that need null output
        // must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output key order is fixed here and does not depend on the order in which fromJson read
        // the keys.
        writer.beginObject()
        writer.name("eventTimeInMillis")
        longAdapter.toJson(writer, value.eventTimeInMillis)
        writer.name("eventType")
        stringAdapter.toJson(writer, value.eventType)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.name("distanceFromCustomer")
        doubleAdapter.toJson(writer, value.distanceFromCustomer)
        writer.endObject()
    }
}
