/*
 * Reads and writes ReturnStatusResponse as a JSON object with Moshi and uses one string adapter
 * for both fields. fromJson walks the keys, skips unknown ones and rejects explicit nulls at once.
 * After endObject it reports any required key that never appeared. toJson writes both keys in
 * order and refuses a null object.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

class ReturnStatusResponseJsonAdapter : JsonAdapter<ReturnStatusResponse> {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  constructor(moshi: Moshi) : super() {
    // Index 0 is tourNumber and index 1 is taskStatus, matching the cases in fromJson.
    val options = JsonReader.Options.of("tourNumber",
        "taskStatus")
    this.options = options
    this.stringAdapter = moshi.adapter<String>(
      String::class.java,
      emptySet(), "tourNumber")
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReturnStatusResponse)"

  override fun fromJson(reader: JsonReader): ReturnStatusResponse {
    var tourNumber: String? = null
    var taskStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // If the key repeats, the later value replaces the earlier one.
          tourNumber = stringAdapter.fromJson(reader)
          if (tourNumber == null) {
            throw MoshiExceptions.unexpectedNull(
                "tourNumber",
                "tourNumber", reader
            )
          }

        }

        1 -> {
          taskStatus = stringAdapter.fromJson(reader)
          if (taskStatus == null) {
            throw MoshiExceptions.unexpectedNull(
                "taskStatus",
                "taskStatus", reader
            )
          }

        }
      }
    }
    reader.endObject()
    // tourNumber is checked first, so when both keys are missing only tourNumber is reported.
    return ReturnStatusResponse(
        tourNumber = tourNumber ?: throw MoshiExceptions.missingProperty("tourNumber",
            "tourNumber", reader),
        taskStatus = taskStatus ?: throw MoshiExceptions.missingProperty("taskStatus",
            "taskStatus", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReturnStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both strings are written unconditionally because the model declares them non-null.
    writer.beginObject()
    writer.name("tourNumber")
    stringAdapter.toJson(writer, value_.tourNumber)
    writer.name("taskStatus")
    stringAdapter.toJson(writer, value_.taskStatus)
    writer.endObject()
  }


}
