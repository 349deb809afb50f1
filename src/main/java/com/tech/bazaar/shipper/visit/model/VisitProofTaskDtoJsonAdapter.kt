/*
 * Converts a VisitProofTaskDto to and from a JSON object whose only recognised key is imageId,
 * using a String adapter looked up from the supplied Moshi.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "DEPRECATION",
    "KotlinDebug"
)
public class VisitProofTaskDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VisitProofTaskDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imageId")

    private val imageIdAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imageId")

    override fun fromJson(reader: JsonReader): VisitProofTaskDto {
        var imageId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // imageId is optional: a missing key or an explicit null leaves it null, and any
                // other key is skipped below along with its value.
                0 -> imageId = imageIdAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return VisitProofTaskDto(
            imageId = imageId,
        )
    }

    override fun toJson(writer: JsonWriter, value: VisitProofTaskDto?) {
        // A null DTO is rejected here; callers must wrap the adapter with nullSafe() to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageId")
        // The imageId name is always written; when the value is null, the writer's serializeNulls
        // setting decides whether the pair appears in the output.
        imageIdAdapter.toJson(writer, value.imageId)
        writer.endObject()
    }

    /**
     * 39 is the exact result length: the 21-character prefix, the 17-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("VisitProofTaskDto").append(')')
    }
}
