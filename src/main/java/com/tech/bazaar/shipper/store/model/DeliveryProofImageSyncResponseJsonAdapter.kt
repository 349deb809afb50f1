/*
 * Converts DeliveryProofImageSyncResponse to and from a JSON object with a single imageId field,
 * using Moshi's streaming reader and writer. fromJson keeps imageId and skips every other name
 * before building the response, while toJson writes just that field.
 */
package com.tech.bazaar.shipper.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryProofImageSyncResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryProofImageSyncResponse>() {

    /**
     * Index 0 of these options is imageId; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("imageId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageId")

    override fun fromJson(reader: JsonReader): DeliveryProofImageSyncResponse {
        var imageId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for imageId throws at once; a repeated key keeps the last
                // value.
                0 -> imageId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageId", "imageId", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If imageId never appeared, e.g. {"other":1}, construction fails with a missing-property
        // error.
        return DeliveryProofImageSyncResponse(
            imageId = imageId
                ?: throw Util.missingProperty("imageId", "imageId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeliveryProofImageSyncResponse?) {
        // Null values are rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("imageId")
        stringAdapter.toJson(writer, value.imageId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DeliveryProofImageSyncResponse)"
}
