/*
 * Reads and writes TourOrderRequestDto as a JSON object with five required keys. fromJson matches
 * each key to an index in options, hands the value to the adapter for that field's type and keeps
 * the result in a local. Only after endObject does it check that all five keys were seen and build
 * the DTO. Nested objects and the two lists go to adapters taken from the Moshi instance passed
 * in, so their own rules apply inside them. toJson emits the five keys in declaration order.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiExceptions

class TourOrderRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TourOrderRequestDto>() {
    /**
     * A key's position in this list is the index selectName returns, so reordering the list
     * without reordering the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "tourOrderId",
            "events",
            "orderDetail",
            "orderItemDetails",
            "customerPhoneNumber",
        )

    /**
     * Shared by both String fields, tourOrderId and customerPhoneNumber.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "tourOrderId")

    /**
     * Types.newParameterizedType builds List<Event> at runtime, so Moshi returns a list adapter
     * that passes each element through the Event adapter.
     */
    private val eventListAdapter: JsonAdapter<List<TourOrderRequestDto.Event>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TourOrderRequestDto.Event::class.java,
            ),
            emptySet(),
            "events",
        )

    private val orderDetailAdapter: JsonAdapter<TourOrderRequestDto.OrderDetail> =
        moshi.adapter(
            TourOrderRequestDto.OrderDetail::class.java,
            emptySet(),
            "orderDetail",
        )

    private val orderItemDetailListAdapter: JsonAdapter<List<TourOrderRequestDto.OrderItemDetail>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TourOrderRequestDto.OrderItemDetail::class.java,
            ),
            emptySet(),
            "orderItemDetails",
        )

    override fun fromJson(reader: JsonReader): TourOrderRequestDto {
        reader.beginObject()

        var tourOrderId: String? = null
        var events: List<TourOrderRequestDto.Event>? = null
        var orderDetail: TourOrderRequestDto.OrderDetail? = null
        var orderItemDetails: List<TourOrderRequestDto.OrderItemDetail>? = null
        var customerPhoneNumber: String? = null
        // Keys may come in any order. A key that appears twice overwrites the earlier value,
        // because each branch only reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key that is not in options, so its name and its
                    // whole value, even a nested object, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for any of the five keys throws at once, naming the field and the
                // reader's path.
                0 ->
                    tourOrderId =
                        stringAdapter.fromJson(reader)
                            ?: throw MoshiExceptions.unexpectedNull(
                                "tourOrderId",
                                "tourOrderId",
                                reader,
                            )

                1 ->
                    events =
                        eventListAdapter.fromJson(reader)
                            ?: throw MoshiExceptions.unexpectedNull("events", "events", reader)

                2 ->
                    orderDetail =
                        orderDetailAdapter.fromJson(reader)
                            ?: throw MoshiExceptions.unexpectedNull(
                                "orderDetail",
                                "orderDetail",
                                reader,
                            )

                3 ->
                    orderItemDetails =
                        orderItemDetailListAdapter.fromJson(reader)
                            ?: throw MoshiExceptions.unexpectedNull(
                                "orderItemDetails",
                                "orderItemDetails",
                                reader,
                            )

                4 ->
                    customerPhoneNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw MoshiExceptions.unexpectedNull(
                                "customerPhoneNumber",
                                "customerPhoneNumber",
                                reader,
                            )
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty throws. For
        // example, an object with only tourOrderId and events fails at orderDetail, the first
        // missing key checked.
        return TourOrderRequestDto(
            tourOrderId = tourOrderId ?: throw MoshiExceptions.missingProperty("tourOrderId", "tourOrderId", reader),
            events = events ?: throw MoshiExceptions.missingProperty("events", "events", reader),
            orderDetail = orderDetail ?: throw MoshiExceptions.missingProperty("orderDetail", "orderDetail", reader),
            orderItemDetails =
                orderItemDetails
                    ?: throw MoshiExceptions.missingProperty(
                        "orderItemDetails",
                        "orderItemDetails",
                        reader,
                    ),
            customerPhoneNumber =
                customerPhoneNumber
                    ?: throw MoshiExceptions.missingProperty(
                        "customerPhoneNumber",
                        "customerPhoneNumber",
                        reader,
                    ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TourOrderRequestDto?) {
        // Writing a null DTO is refused, so a caller that needs null output must use the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in declaration order, and every field is non-null, so all five keys are
        // written.
        writer.beginObject()
        writer.name("tourOrderId")
        stringAdapter.toJson(writer, value_.tourOrderId)
        writer.name("events")
        eventListAdapter.toJson(writer, value_.events)
        writer.name("orderDetail")
        orderDetailAdapter.toJson(writer, value_.orderDetail)
        writer.name("orderItemDetails")
        orderItemDetailListAdapter.toJson(writer, value_.orderItemDetails)
        writer.name("customerPhoneNumber")
        stringAdapter.toJson(writer, value_.customerPhoneNumber)
        writer.endObject()
    }

    /**
     * Capacity 41 equals 21 prefix characters, 19 for TourOrderRequestDto and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TourOrderRequestDto").append(')')
    }
}
