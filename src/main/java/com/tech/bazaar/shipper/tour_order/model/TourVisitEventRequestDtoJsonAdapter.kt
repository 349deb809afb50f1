/*
 * Reads and writes the JSON form of a tour visit event request that has eight required properties.
 * The constructor asks the Moshi instance for one adapter per value type, once. fromJson reads the
 * object in a single pass and sends each known name, through the options table, to the matching
 * adapter, keeping results in locals. Once the object closes, it checks that every property
 * arrived before it builds the DTO. toJson writes the same eight names in a fixed order and hands
 * each value, including the nested location, customer and task lists, to those same adapters.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiExceptions

internal class TourVisitEventRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<TourVisitEventRequestDto>() {

    /**
     * The indexes in this table are what selectName returns, so their order must match the branch
     * numbers in fromJson: 0 is tourNumber, 4 is eventLocationDto and 7 is collectionTasks.
     * Reordering or inserting a name without renumbering the branches would send values into the
     * wrong variable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tourNumber", "tourVisitId", "eventTime", "eventType",
        "eventLocationDto", "customerEventDto", "orderTasks", "collectionTasks",
    )

    /**
     * One String adapter serves tourNumber, tourVisitId and eventType, even though it is requested
     * under the name of the first property only.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "tourNumber"
    )

    /**
     * It is requested for the primitive long type, and fromJson keeps the result in a nullable
     * Long until the presence checks after the loop.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(),
        "eventTime"
    )

    private val eventLocationDtoAdapter: JsonAdapter<TourVisitEventRequestDto.EventLocationDto> =
        moshi.adapter(
            TourVisitEventRequestDto.EventLocationDto::class.java,
            emptySet(), "eventLocationDto"
        )

    private val customerEventDtoAdapter: JsonAdapter<TourVisitEventRequestDto.CustomerEventDto> =
        moshi.adapter(
            TourVisitEventRequestDto.CustomerEventDto::class.java,
            emptySet(), "customerEventDto"
        )

    /**
     * Types.newParameterizedType builds List<OrderTasksEventRequestDto>, so Moshi supplies a list
     * adapter that reads a JSON array element by element; an empty array gives an empty list,
     * which passes the later null checks.
     */
    private val orderTasksAdapter: JsonAdapter<List<TourVisitEventRequestDto.OrderTasksEventRequestDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TourVisitEventRequestDto.OrderTasksEventRequestDto::class.java
            ), emptySet(),
            "orderTasks"
        )

    private val collectionTasksAdapter: JsonAdapter<List<TourVisitEventRequestDto.CollectionTaskEventRequestDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TourVisitEventRequestDto.CollectionTaskEventRequestDto::class.java
            ),
            emptySet(), "collectionTasks"
        )

    override fun fromJson(reader: JsonReader): TourVisitEventRequestDto {
        reader.beginObject()

        // Every local starts as null, so after the loop null means the name never appeared; an
        // explicit JSON null is rejected inside the loop instead.
        var tourNumber: String? = null
        var tourVisitId: String? = null
        var eventTime: Long? = null
        var eventType: String? = null
        var eventLocationDto: TourVisitEventRequestDto.EventLocationDto? = null
        var customerEventDto: TourVisitEventRequestDto.CustomerEventDto? = null
        var orderTasks: List<TourVisitEventRequestDto.OrderTasksEventRequestDto>? = null
        var collectionTasks: List<TourVisitEventRequestDto.CollectionTaskEventRequestDto>? = null
        // Names may arrive in any order, and a repeated name overwrites the earlier value because
        // each branch assigns without checking.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    // selectName does not consume a name it fails to match, so skipName has to run
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    tourNumber = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails here with unexpectedNull,
                    // for example {"tourNumber": null}; an absent key instead fails with
                    // missingProperty after the loop.
                    if (tourNumber == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "tourNumber", "tourNumber",
                            reader
                        )
                    }
                }

                1 -> {
                    tourVisitId = stringAdapter.fromJson(reader)
                    if (tourVisitId == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "tourVisitId", "tourVisitId",
                            reader
                        )
                    }
                }

                2 -> {
                    eventTime = longAdapter.fromJson(reader)
                    if (eventTime == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "eventTime", "eventTime",
                            reader
                        )
                    }
                }

                3 -> {
                    eventType = stringAdapter.fromJson(reader)
                    if (eventType == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "eventType", "eventType",
                            reader
                        )
                    }
                }

                4 -> {
                    eventLocationDto = eventLocationDtoAdapter.fromJson(reader)
                    if (eventLocationDto == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "eventLocationDto", "eventLocationDto", reader
                        )
                    }
                    continue
                }

                5 -> {
                    customerEventDto = customerEventDtoAdapter.fromJson(reader)
                    if (customerEventDto == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "customerEventDto", "customerEventDto", reader
                        )
                    }
                }

                6 -> {
                    orderTasks = orderTasksAdapter.fromJson(reader)
                    if (orderTasks == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "orderTasks", "orderTasks",
                            reader
                        )
                    }
                }

                7 -> {
                    collectionTasks = collectionTasksAdapter.fromJson(reader)
                    if (collectionTasks == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "collectionTasks", "collectionTasks",
                            reader
                        )
                    }
                }
            }
        }
        // The presence checks run in declaration order and throw on the first gap, so an object
        // lacking both tourNumber and eventTime reports only tourNumber.
        reader.endObject()
        if (tourNumber == null) {
            throw MoshiExceptions.missingProperty(
                "tourNumber", "tourNumber", reader
            )
        }
        if (tourVisitId == null) {
            throw MoshiExceptions.missingProperty(
                "tourVisitId", "tourVisitId", reader
            )
        }
        // The elvis form both checks presence and unwraps the boxed Long into a non-null local for
        // the constructor, where the other properties rely on smart casts after their if checks.
        val eventTimeLocal = eventTime ?: throw MoshiExceptions.missingProperty(
            "eventTime", "eventTime", reader
        )
        if (eventType == null) {
            throw MoshiExceptions.missingProperty(
                "eventType", "eventType", reader
            )
        }
        if (eventLocationDto == null) {
            throw MoshiExceptions.missingProperty(
                "eventLocationDto", "eventLocationDto", reader
            )
        }
        if (customerEventDto == null) {
            throw MoshiExceptions.missingProperty(
                "customerEventDto", "customerEventDto", reader
            )
        }
        if (orderTasks == null) {
            throw MoshiExceptions.missingProperty(
                "orderTasks", "orderTasks", reader
            )
        }
        if (collectionTasks == null) {
            throw MoshiExceptions.missingProperty(
                "collectionTasks", "collectionTasks",
                reader
            )
        }
        return TourVisitEventRequestDto(
            tourNumber = tourNumber,
            tourVisitId = tourVisitId,
            eventTime = eventTimeLocal,
            eventType = eventType,
            eventLocationDto = eventLocationDto,
            customerEventDto = customerEventDto,
            orderTasks = orderTasks,
            collectionTasks = collectionTasks,
        )
    }

    override fun toJson(writer: JsonWriter, value: TourVisitEventRequestDto?) {
        // A null value is refused rather than written as JSON null; a caller that may hold null
        // must use the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight names are always written, in this fixed order, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("tourNumber")
        stringAdapter.toJson(writer, value.tourNumber)

        writer.name("tourVisitId")
        stringAdapter.toJson(writer, value.tourVisitId)

        writer.name("eventTime")
        longAdapter.toJson(writer, value.eventTime)

        writer.name("eventType")
        stringAdapter.toJson(writer, value.eventType)

        writer.name("eventLocationDto")
        eventLocationDtoAdapter.toJson(writer, value.eventLocationDto)

        writer.name("customerEventDto")
        customerEventDtoAdapter.toJson(writer, value.customerEventDto)

        writer.name("orderTasks")
        orderTasksAdapter.toJson(writer, value.orderTasks)

        writer.name("collectionTasks")
        collectionTasksAdapter.toJson(writer, value.collectionTasks)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 46 is the exact length of the result: 21 characters of prefix, 24 of the
        // type name and 1 closing parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("TourVisitEventRequestDto").append(')')
        }
    }
}
