/*
 * Maps ImageUploadResponse to and from a JSON object whose only recognised key is id, using a
 * String adapter taken from Moshi at construction. Any other keys are skipped, and reading fails
 * unless id is present and non-null.
 */
package com.tech.bazaar.shipper.tour_payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as MoshiExceptions

/**
 * A [JsonAdapter] for [ImageUploadResponse].
 */
public class ImageUploadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageUploadResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ImageUploadResponse").append(')') }

  override fun fromJson(reader: JsonReader): ImageUploadResponse {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for id throws at once; a later duplicate id replaces the earlier one.
        0 -> id = idAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    return ImageUploadResponse(id = id ?: throw MoshiExceptions.missingProperty("id", "id", reader))
  }

  /**
   * Null values are rejected here, so a caller that may pass null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ImageUploadResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
