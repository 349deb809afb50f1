/*
 * Converts a collection task entry, a JSON object whose only required property is
 * collectionTaskId, to and from its DTO. fromJson ignores any other names, rejects a JSON null
 * value during the scan and rejects a missing key after the object closes; toJson writes the
 * single property back.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

internal class TourVisitEventRequestDto_CollectionTaskEventRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<TourVisitEventRequestDto.CollectionTaskEventRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "collectionTaskId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "collectionTaskId"
    )

    override fun fromJson(reader: JsonReader): TourVisitEventRequestDto.CollectionTaskEventRequestDto {
        reader.beginObject()

        var collectionTaskId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched names are consumed with skipName before skipValue, so extra fields
                    // sent alongside collectionTaskId are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    collectionTaskId = stringAdapter.fromJson(reader)
                    if (collectionTaskId == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "collectionTaskId", "collectionTaskId",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // This is reached for {} or for an object holding only unknown names, such as {"id":"x"},
        // either of which throws missingProperty.
        if (collectionTaskId == null) {
            throw MoshiExceptions.missingProperty(
                "collectionTaskId", "collectionTaskId", reader
            )
        }
        return TourVisitEventRequestDto.CollectionTaskEventRequestDto(
            collectionTaskId = collectionTaskId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TourVisitEventRequestDto.CollectionTaskEventRequestDto?
    ) {
        // Null is refused here; wrapping the adapter with nullSafe() is the way to emit JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("collectionTaskId")
        stringAdapter.toJson(writer, value.collectionTaskId)
        writer.endObject()
    }

    override fun toString(): String {
        // 76 = 21 prefix characters + 54 characters of the qualified nested name + 1 parenthesis.
        return buildString(76) {
            append("GeneratedJsonAdapter(").append(
                "TourVisitEventRequestDto.CollectionTaskEventRequestDto"
            ).append(')')
        }
    }
}
