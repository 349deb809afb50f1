/*
 * Converts a TourVisit to and from a JSON object with seven required keys: id, customer, address,
 * sequence, tasks, events and status. Only the string and int values are plain scalars. Customer,
 * address, tasks, the event list and the status are each handed to the adapter Moshi supplies for
 * that type, fetched once when this adapter is built. fromJson gathers values into nullable locals
 * while scanning the keys, skips unknown keys, and builds the object only after every key has a
 * non-null value. toJson writes the same keys back in a fixed order.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiExceptions

class TourVisitJsonAdapter(moshi: Moshi) : JsonAdapter<TourVisit>() {
    /**
     * Positions here fix the branch numbers in fromJson: id 0, customer 1, address 2, sequence 3,
     * tasks 4, events 5, status 6; keep this list and the when branches in step when adding a key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "customer", "address", "sequence",
        "tasks", "events", "status",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val customerResponseDtoAdapter: JsonAdapter<CustomerResponseDto> =
        moshi.adapter(CustomerResponseDto::class.java, emptySet(), "customer")

    private val customerAddressResponseDtoAdapter: JsonAdapter<CustomerAddressResponseDto> =
        moshi.adapter(CustomerAddressResponseDto::class.java, emptySet(), "address")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "sequence")

    private val tourVisitTasksAdapter: JsonAdapter<TourVisitTasks> =
        moshi.adapter(TourVisitTasks::class.java, emptySet(), "tasks")

    /**
     * The element type is expressed through Types.newParameterizedType so Moshi can resolve an
     * adapter for List<TourVisitEventDto>, with each element delegated to the adapter for
     * TourVisitEventDto.
     */
    private val listOfTourVisitEventDtoAdapter: JsonAdapter<List<TourVisitEventDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TourVisitEventDto::class.java),
            emptySet(),
            "events",
        )

    /**
     * The status type is an enum, so the JSON value must be one of its constant names for this
     * adapter to produce a value.
     */
    private val tourVisitStatusAdapter: JsonAdapter<TourVisitStatus> =
        moshi.adapter(TourVisitStatus::class.java, emptySet(), "status")

    /**
     * The capacity 31 is the exact result length: 21 for the prefix, 9 for TourVisit and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("TourVisit")
        append(')')
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): TourVisit {
        // The locals are named after their types, but they map to the JSON keys customer, address,
        // tasks, events and status and to the same-named constructor parameters.
        var id: String? = null
        var customerResponseDto: CustomerResponseDto? = null
        var customerAddressResponseDto: CustomerAddressResponseDto? = null
        var sequence: Int? = null
        var tourVisitTasks: TourVisitTasks? = null
        var tourVisitEvents: List<TourVisitEventDto>? = null
        var tourVisitStatus: TourVisitStatus? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A matched name is consumed by selectName, so each numbered branch reads only the
            // value; -1 leaves the name in place for the skip below.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit null for any key fails immediately with unexpectedNull, naming
                    // both the property and the JSON key, which are the same string for every key
                    // of this type.
                    if (id == null) throw MoshiExceptions.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    customerResponseDto = customerResponseDtoAdapter.fromJson(reader)
                    if (customerResponseDto == null) throw MoshiExceptions.unexpectedNull(
                        "customer",
                        "customer",
                        reader
                    )
                }

                2 -> {
                    customerAddressResponseDto = customerAddressResponseDtoAdapter.fromJson(reader)
                    if (customerAddressResponseDto == null) throw MoshiExceptions.unexpectedNull(
                        "address",
                        "address",
                        reader,
                    )
                }

                3 -> {
                    sequence = intAdapter.fromJson(reader)
                    if (sequence == null) throw MoshiExceptions.unexpectedNull("sequence", "sequence", reader)
                }

                4 -> {
                    // The nested object is decoded wholly by the TourVisitTasks adapter, so any of
                    // its own rules for absent or null fields apply before control returns here.
                    tourVisitTasks = tourVisitTasksAdapter.fromJson(reader)
                    if (tourVisitTasks == null) throw MoshiExceptions.unexpectedNull("tasks", "tasks", reader)
                }

                5 -> {
                    // A JSON null list is rejected, but an empty array is accepted and yields an
                    // empty list.
                    tourVisitEvents = listOfTourVisitEventDtoAdapter.fromJson(reader)
                    if (tourVisitEvents == null) throw MoshiExceptions.unexpectedNull("events", "events", reader)
                }

                6 -> {
                    tourVisitStatus = tourVisitStatusAdapter.fromJson(reader)
                    if (tourVisitStatus == null) throw MoshiExceptions.unexpectedNull("status", "status", reader)
                }

                -1 -> {
                    // Unknown keys and their values, including nested objects or arrays, are
                    // skipped whole, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // endObject is called only after hasNext reports no more names, so it consumes the closing
        // brace of exactly this object.
        reader.endObject()

        // Missing keys are detected here, after the whole object has been read; evaluation runs
        // top to bottom, so id is reported first when several are absent.
        return TourVisit(
            id = id ?: throw MoshiExceptions.missingProperty("id", "id", reader),
            customer = customerResponseDto ?: throw MoshiExceptions.missingProperty("customer", "customer", reader),
            address = customerAddressResponseDto ?: throw MoshiExceptions.missingProperty("address", "address", reader),
            sequence = sequence ?: throw MoshiExceptions.missingProperty("sequence", "sequence", reader),
            tasks = tourVisitTasks ?: throw MoshiExceptions.missingProperty("tasks", "tasks", reader),
            events = tourVisitEvents ?: throw MoshiExceptions.missingProperty("events", "events", reader),
            status = tourVisitStatus ?: throw MoshiExceptions.missingProperty("status", "status", reader),
        )
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value: TourVisit?) {
        // Null input is refused with the message pointing to nullSafe(), the way to make this
        // adapter accept null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each value goes through the same sub-adapter that reads it, so writing a TourVisit and
        // reading it back uses one mapping per key.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("customer")
        customerResponseDtoAdapter.toJson(writer, value.customer)
        writer.name("address")
        customerAddressResponseDtoAdapter.toJson(writer, value.address)
        writer.name("sequence")
        intAdapter.toJson(writer, value.sequence)
        writer.name("tasks")
        tourVisitTasksAdapter.toJson(writer, value.tasks)
        writer.name("events")
        listOfTourVisitEventDtoAdapter.toJson(writer, value.events)
        writer.name("status")
        tourVisitStatusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
