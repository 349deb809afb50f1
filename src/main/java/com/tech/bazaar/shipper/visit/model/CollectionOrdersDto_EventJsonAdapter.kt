/*
 * Converts JSON objects to CollectionOrdersDto.Event and back through Moshi. fromJson reads keys
 * in any order into nullable locals and skips keys it does not know. It builds the Event only
 * after the whole object is consumed, and all eight fields are required, with no defaults and
 * therefore no mask or reflective constructor. toJson writes the same eight keys in a fixed order,
 * using per-type adapters shared across fields.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CollectionOrdersDto_EventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionOrdersDto.Event>() {
    /**
     * Indices into this list are what selectName returns in fromJson, so the numbered branches
     * must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taskId", "taskType", "order", 
        "eventTime", "eventType", "lat", "lng", "distanceFromStore")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "taskId")

    /**
     * Adapter for the primitive int type, used for order; a JSON number that cannot be read as an
     * Int fails during reading.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "order")

    /**
     * eventTime is read as a Long, so values beyond the Int range are accepted.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "eventTime")

    /**
     * One primitive double adapter is shared by lat, lng and distanceFromStore.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "lat")


    override fun toString(): String = "GeneratedJsonAdapter(CollectionOrdersDto.Event)"

    override fun fromJson(reader: JsonReader): CollectionOrdersDto.Event {
        var taskId: String? = null
        var taskType: String? = null
        var order: Int? = null
        var eventTime: Long? = null
        var eventType: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var distanceFromStore: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the name is not in options, and both the name and its value are
            // skipped so that extra keys do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    taskId = stringAdapter.fromJson(reader)
                    // An explicit null fails at once, naming the field and the path. A key sent
                    // twice keeps its last value.
                    if (taskId == null) {
                        throw unexpectedNull("taskId", "taskId", reader)
                    }
                }

                1 -> {
                    taskType = stringAdapter.fromJson(reader)
                    if (taskType == null) {
                        throw unexpectedNull("taskType", "taskType", reader)
                    }
                }

                2 -> {
                    order = intAdapter.fromJson(reader)
                    if (order == null) {
                        throw unexpectedNull("order", "order", reader)
                    }
                }

                3 -> {
                    eventTime = longAdapter.fromJson(reader)
                    if (eventTime == null) {
                        throw unexpectedNull("eventTime", "eventTime", reader)
                    }
                }

                4 -> {
                    eventType = stringAdapter.fromJson(reader)
                    if (eventType == null) {
                        throw unexpectedNull("eventType", "eventType", reader)
                    }
                }

                5 -> {
                    lat = doubleAdapter.fromJson(reader)
                    if (lat == null) {
                        throw unexpectedNull("lat", "lat", reader)
                    }
                }

                6 -> {
                    lng = doubleAdapter.fromJson(reader)
                    if (lng == null) {
                        throw unexpectedNull("lng", "lng", reader)
                    }
                }

                7 -> {
                    distanceFromStore = doubleAdapter.fromJson(reader)
                    if (distanceFromStore == null) {
                        throw unexpectedNull("distanceFromStore",
                            "distanceFromStore", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so a missing key is reported here, after the rest of the
        // object has been read. Arguments are evaluated in order, so the first absent field in
        // this list is the one named in the error.
        return CollectionOrdersDto.Event(
            taskId = taskId ?: throw missingProperty("taskId", "taskId", reader),
            taskType = taskType ?: throw missingProperty("taskType", "taskType", reader),
            order = order ?: throw missingProperty("order", "order", reader),
            eventTime = eventTime ?: throw missingProperty("eventTime", "eventTime", reader),
            eventType = eventType ?: throw missingProperty("eventType", "eventType", reader),
            lat = lat ?: throw missingProperty("lat", "lat", reader),
            lng = lng ?: throw missingProperty("lng", "lng", reader),
            distanceFromStore = distanceFromStore ?: throw missingProperty("distanceFromStore",
                "distanceFromStore", reader)
        )
    }

    /**
     * Always writes all eight keys. A null Event throws, as in the outer adapter, unless the
     * adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CollectionOrdersDto.Event?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taskId")
        stringAdapter.toJson(writer, value.taskId)
        writer.name("taskType")
        stringAdapter.toJson(writer, value.taskType)
        writer.name("order")
        intAdapter.toJson(writer, value.order)
        writer.name("eventTime")
        longAdapter.toJson(writer, value.eventTime)
        writer.name("eventType")
        stringAdapter.toJson(writer, value.eventType)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.name("distanceFromStore")
        doubleAdapter.toJson(writer, value.distanceFromStore)
        writer.endObject()
    }
}
