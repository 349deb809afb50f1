/*
 * Converts ErrorResponse to and from JSON with Moshi, passing each field to an adapter for its
 * type. Reading matches keys against a fixed option list and collects the values into nullable
 * locals. It then copies them onto a fresh ErrorResponse, so absent keys keep the class defaults.
 * Writing emits all three keys in a fixed order.
 */
package com.tech.bazaar.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
  /**
   * The order matters: selectName returns 0, 1 or 2 by position in this list, and the when in
   * fromJson relies on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "code")

  public override fun fromJson(reader: JsonReader): ErrorResponse {
    var message: String? = null
    var errors: List<String>? = null
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with an explicit JSON null fails here instead of falling back to
        // the default.
        0 -> message = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("message", "message", reader)
        1 -> errors = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
            "errors", reader)
        2 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorResponse().apply {
      // For example, input {"code":404} yields message "", an empty errors list and code 404.
      this.message = message ?: this.message
      this.errors = errors ?: this.errors
      this.code = code ?: this.code
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    // Null values are rejected here; wrapping the adapter with nullSafe is needed when nulls must
    // be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("errors")
    listOfStringAdapter.toJson(writer, value_.errors)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }
}
