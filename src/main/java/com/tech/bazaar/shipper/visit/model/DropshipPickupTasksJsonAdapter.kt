/*
 * Converts DropshipPickupTasks to and from a JSON object with two required nested objects,
 * markGrnRequestModel and inboundTaskRequestDto. Each nested object is handled by the adapter
 * Moshi supplies for its type. fromJson reads both into locals, skips any other key, and builds
 * the object after the closing brace. toJson writes both in the same fixed order.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.tech.bazaar.shipper.dropship.model.InboundTaskRequestDto
import com.tech.bazaar.shipper.dropship.model.MarkGrnRequestModel
import com.squareup.moshi.internal.Util as MoshiExceptions

class DropshipPickupTasksJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DropshipPickupTasks>() {
    /**
     * Indexes 0 and 1 here match the two when branches in fromJson, so the order must stay in step
     * with them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "markGrnRequestModel",
            "inboundTaskRequestDto",
        )

    private val markGrnRequestModelAdapter: JsonAdapter<MarkGrnRequestModel> =
        moshi.adapter(
            MarkGrnRequestModel::class.java,
            emptySet(),
            "markGrnRequestModel",
        )

    private val inboundTaskRequestDtoAdapter: JsonAdapter<InboundTaskRequestDto> =
        moshi.adapter(
            InboundTaskRequestDto::class.java,
            emptySet(),
            "inboundTaskRequestDto",
        )

    /**
     * A JSON null for either key throws unexpectedNull at once. A key that never appears throws
     * missingProperty after the object is read, with markGrnRequestModel checked first. So {}
     * reports markGrnRequestModel, and an object holding only markGrnRequestModel reports
     * inboundTaskRequestDto. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): DropshipPickupTasks {
        var markGrnRequestModel: MarkGrnRequestModel? = null
        var inboundTaskRequestDto: InboundTaskRequestDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> markGrnRequestModel =
                    markGrnRequestModelAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("markGrnRequestModel", "markGrnRequestModel", reader)

                1 -> inboundTaskRequestDto =
                    inboundTaskRequestDtoAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull(
                            "inboundTaskRequestDto",
                            "inboundTaskRequestDto",
                            reader,
                        )

                -1 -> {
                    // The name is skipped before the value so that an unknown pair is consumed as
                    // a whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DropshipPickupTasks(
            markGrnRequestModel =
                markGrnRequestModel
                    ?: throw MoshiExceptions.missingProperty(
                        "markGrnRequestModel",
                        "markGrnRequestModel",
                        reader,
                    ),
            inboundTaskRequestDto =
                inboundTaskRequestDto
                    ?: throw MoshiExceptions.missingProperty(
                        "inboundTaskRequestDto",
                        "inboundTaskRequestDto",
                        reader,
                    ),
        )
    }

    /**
     * A null value_ is refused; wrap this adapter with nullSafe() to allow it. Otherwise both
     * nested objects are written through their delegates, which decide their own inner layout.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: DropshipPickupTasks?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("markGrnRequestModel")
        markGrnRequestModelAdapter.toJson(writer, value_.markGrnRequestModel)
        writer.name("inboundTaskRequestDto")
        inboundTaskRequestDtoAdapter.toJson(writer, value_.inboundTaskRequestDto)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DropshipPickupTasks)"
}
