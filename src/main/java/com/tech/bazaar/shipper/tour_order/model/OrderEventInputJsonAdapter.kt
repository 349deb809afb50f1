/*
 * Maps OrderEventInput to and from a JSON object with string eventType and eventTime plus numeric
 * lat and lng. One string adapter serves both text fields and one primitive double adapter serves
 * both coordinates. fromJson keeps each field in a nullable local so it can tell which keys were
 * seen, then requires all four after the object closes. toJson writes them back in the options
 * order.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class OrderEventInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderEventInput>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "eventType",
            "eventTime",
            "lat",
            "lng",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "eventType",
        )

    /**
     * Requested for the primitive double class so the adapter matches the non-null Double
     * properties of OrderEventInput.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "lat",
        )

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(OrderEventInput)") }

    override fun fromJson(reader: JsonReader): OrderEventInput {
        var eventTypeValue: String? = null
        var eventTimeValue: String? = null
        var latValue: Double? = null
        var lngValue: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Positions in options map to 0 eventType, 1 eventTime, 2 lat and 3 lng, and -1 is an
            // unknown key that is skipped with its value.
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (index) {
                0 -> eventTypeValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventType", "eventType", reader)

                1 -> eventTimeValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventTime", "eventTime", reader)

                2 -> latValue = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lat", "lat", reader)

                3 -> lngValue = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lng", "lng", reader)
            }
        }
        reader.endObject()

        // No field has a default, so any of the four keys missing from the JSON makes construction
        // fail with an error naming that key.
        return OrderEventInput(
            eventType = eventTypeValue ?: throw Util.missingProperty("eventType", "eventType", reader),
            eventTime = eventTimeValue ?: throw Util.missingProperty("eventTime", "eventTime", reader),
            lat = latValue ?: throw Util.missingProperty("lat", "lat", reader),
            lng = lngValue ?: throw Util.missingProperty("lng", "lng", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderEventInput?,
    ) {
        // A null value is refused rather than written as JSON null, so callers that need null
        // output must wrap the adapter with nullSafe.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("eventType")
        stringAdapter.toJson(writer, value_.eventType)
        writer.name("eventTime")
        stringAdapter.toJson(writer, value_.eventTime)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
