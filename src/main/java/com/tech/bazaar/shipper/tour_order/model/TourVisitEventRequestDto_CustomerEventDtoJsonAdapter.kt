/*
 * Maps the customer part of a tour visit event between JSON and CustomerEventDto, which has three
 * required properties: two strings and a CustomerChannel value. One String adapter decodes both
 * customerId and phoneNumber, and the channel goes to whatever adapter the Moshi instance supplies
 * for CustomerChannel. fromJson collects the values in any order and checks presence once the
 * object closes; toJson writes them back in declaration order.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.tech.bazaar.shipper.store.enums.CustomerChannel
import com.squareup.moshi.internal.Util as MoshiExceptions

internal class TourVisitEventRequestDto_CustomerEventDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<TourVisitEventRequestDto.CustomerEventDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "customerId", "phoneNumber", "customerChannel",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "customerId"
    )

    /**
     * This lookup happens at construction, so if Moshi cannot provide an adapter for
     * CustomerChannel, creating this adapter fails before any JSON is read.
     */
    private val customerChannelAdapter: JsonAdapter<CustomerChannel> = moshi.adapter(
        CustomerChannel::class.java,
        emptySet(), "customerChannel"
    )

    override fun fromJson(reader: JsonReader): TourVisitEventRequestDto.CustomerEventDto {
        // Null here marks a property not yet seen; after the loop it means the key was absent from
        // the object.
        var customerId: String? = null
        var phoneNumber: String? = null
        var customerChannel: CustomerChannel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 selects customerId, 1 phoneNumber and 2 customerChannel, following the
            // options table.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    customerId = stringAdapter.fromJson(reader)
                    if (customerId == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "customerId", "customerId",
                            reader,
                        )
                    }
                }

                1 -> {
                    // phoneNumber is kept exactly as the string adapter returns it; no format
                    // check is made.
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "phoneNumber", "phoneNumber",
                            reader
                        )
                    }
                }

                2 -> {
                    customerChannel = customerChannelAdapter.fromJson(reader)
                    if (customerChannel == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "customerChannel", "customerChannel",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in the order customerId, phoneNumber, customerChannel, so an object
        // lacking both phoneNumber and customerChannel reports only phoneNumber.
        if (customerId == null) {
            throw MoshiExceptions.missingProperty(
                "customerId", "customerId", reader
            )
        }
        if (phoneNumber == null) {
            throw MoshiExceptions.missingProperty(
                "phoneNumber", "phoneNumber", reader
            )
        }
        if (customerChannel == null) {
            throw MoshiExceptions.missingProperty(
                "customerChannel", "customerChannel",
                reader
            )
        }
        return TourVisitEventRequestDto.CustomerEventDto(
            customerId = customerId,
            phoneNumber = phoneNumber,
            customerChannel = customerChannel,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TourVisitEventRequestDto.CustomerEventDto?
    ) {
        // Null is refused rather than written; wrap the adapter with nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customerId")
        stringAdapter.toJson(writer, value.customerId)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)

        writer.name("customerChannel")
        customerChannelAdapter.toJson(writer, value.customerChannel)
        writer.endObject()
    }

    override fun toString(): String {
        // 63 = 21 prefix characters + 41 characters of the qualified name + 1 parenthesis.
        return buildString(63) {
            append("GeneratedJsonAdapter(").append("TourVisitEventRequestDto.CustomerEventDto").append(')')
        }
    }
}
