/*
 * Converts one order task entry, a tour order id paired with an order number, between JSON and
 * OrderTasksEventRequestDto. Both properties are strings read through one shared adapter. fromJson
 * skips unknown names, rejects explicit nulls while scanning and rejects missing keys once the
 * object closes; toJson writes both names back in a fixed order.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

internal class TourVisitEventRequestDto_OrderTasksEventRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<TourVisitEventRequestDto.OrderTasksEventRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "tourOrderId", "orderNumber",
    )

    /**
     * It is labelled with tourOrderId but is also used for orderNumber.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "tourOrderId",
    )

    override fun fromJson(reader: JsonReader): TourVisitEventRequestDto.OrderTasksEventRequestDto {
        reader.beginObject()

        var tourOrderId: String? = null
        var orderNumber: String? = null
        while (reader.hasNext()) {
            // 0 selects tourOrderId and 1 selects orderNumber, matching the options order; a key
            // that appears twice keeps the later value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    tourOrderId = stringAdapter.fromJson(reader)
                    if (tourOrderId == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "tourOrderId", "tourOrderId",
                            reader,
                        )
                    }
                }

                1 -> {
                    orderNumber = stringAdapter.fromJson(reader)
                    if (orderNumber == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "orderNumber", "orderNumber",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // tourOrderId is checked before orderNumber, so {} reports tourOrderId as the missing
        // property.
        if (tourOrderId == null) {
            throw MoshiExceptions.missingProperty(
                "tourOrderId", "tourOrderId",
                reader,
            )
        }
        if (orderNumber == null) {
            throw MoshiExceptions.missingProperty(
                "orderNumber", "orderNumber", reader
            )
        }
        return TourVisitEventRequestDto.OrderTasksEventRequestDto(
            tourOrderId = tourOrderId,
            orderNumber = orderNumber,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TourVisitEventRequestDto.OrderTasksEventRequestDto?
    ) {
        // Null is refused rather than written; wrap the adapter with nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tourOrderId")
        stringAdapter.toJson(writer, value.tourOrderId)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value.orderNumber)
        writer.endObject()
    }

    override fun toString(): String {
        // 72 = 21 prefix characters + 50 characters of the qualified name + 1 parenthesis.
        return buildString(72) {
            append("GeneratedJsonAdapter(").append("TourVisitEventRequestDto.OrderTasksEventRequestDto").append(')')
        }
    }
}
