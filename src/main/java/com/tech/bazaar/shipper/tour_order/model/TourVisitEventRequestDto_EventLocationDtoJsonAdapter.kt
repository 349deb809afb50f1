/*
 * Converts a visit's location (latitude, longitude and distance from the customer) between JSON
 * and EventLocationDto, with all three values required as doubles. One primitive double adapter
 * decodes every value. fromJson keeps each value in a nullable box until the object closes, then
 * unwraps them with elvis throws so the constructor gets plain doubles. No range or unit is
 * checked.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

internal class TourVisitEventRequestDto_EventLocationDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<TourVisitEventRequestDto.EventLocationDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "lat", "lng", "distanceFromCustomer",
    )

    /**
     * It is requested for the primitive double type and shared by lat, lng and
     * distanceFromCustomer, even though it is labelled with lat.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(), "lat"
    )

    override fun fromJson(reader: JsonReader): TourVisitEventRequestDto.EventLocationDto {
        reader.beginObject()

        // Boxed nullable locals let null stand for "not seen yet", even though the DTO takes
        // non-null doubles.
        var lat: Double? = null
        var lng: Double? = null
        var distanceFromCustomer: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    lat = doubleAdapter.fromJson(reader)
                    if (lat == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "lat",
                            "lat", reader,
                        )
                    }
                }

                1 -> {
                    lng = doubleAdapter.fromJson(reader)
                    if (lng == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "lng",
                            "lng", reader
                        )
                    }
                }

                2 -> {
                    distanceFromCustomer = doubleAdapter.fromJson(reader)
                    if (distanceFromCustomer == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "distanceFromCustomer", "distanceFromCustomer",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Each elvis both checks presence and unwraps; lat is checked first, so {"lng":1.0} fails
        // on lat, not on distanceFromCustomer.
        val latLocal = lat ?: throw MoshiExceptions.missingProperty(
            "lat",
            "lat", reader
        )
        val lngLocal = lng ?: throw MoshiExceptions.missingProperty(
            "lng",
            "lng", reader
        )
        val distanceFromCustomerLocal =
            distanceFromCustomer ?: throw MoshiExceptions.missingProperty(
                "distanceFromCustomer", "distanceFromCustomer", reader
            )
        return TourVisitEventRequestDto.EventLocationDto(
            lat = latLocal,
            lng = lngLocal,
            distanceFromCustomer = distanceFromCustomerLocal
        )
    }

    override fun toJson(writer: JsonWriter, value: TourVisitEventRequestDto.EventLocationDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The output always holds the three names in the fixed order lat, lng,
        // distanceFromCustomer.
        writer.beginObject()

        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)

        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)

        writer.name("distanceFromCustomer")
        doubleAdapter.toJson(writer, value.distanceFromCustomer)
        writer.endObject()
    }

    override fun toString(): String {
        // 63 = 21 prefix characters + 41 characters of the qualified name + 1 parenthesis, the
        // exact result length.
        return buildString(63) {
            append("GeneratedJsonAdapter(").append("TourVisitEventRequestDto.EventLocationDto").append(')')
        }
    }
}
