/*
 * Reads and writes CreateTaskResponseDto as a JSON object with one field, taskId, using Moshi's
 * streaming reader and writer. fromJson matches each name against a precomputed options table,
 * decodes taskId with Moshi's String adapter and skips any other name together with its value.
 * toJson writes only that one field and throws on a null value.
 */
package com.tech.bazaar.shipper.dropship.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateTaskResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreateTaskResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("taskId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "taskId")

  override fun toString(): String = "GeneratedJsonAdapter(CreateTaskResponseDto)"

  override fun fromJson(reader: JsonReader): CreateTaskResponseDto {
    var taskId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for taskId, its index in options, and -1 for any name not in the
      // table.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for taskId throws here, while a missing taskId key does not.
          taskId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskId", "taskId",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the key never appeared, the constructor default of an empty string is used instead of
    // failing.
    return if (taskId == null) {
      CreateTaskResponseDto()
    } else {
      CreateTaskResponseDto(taskId)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateTaskResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taskId")
    stringAdapter.toJson(writer, value_.taskId)
    writer.endObject()
  }
}
