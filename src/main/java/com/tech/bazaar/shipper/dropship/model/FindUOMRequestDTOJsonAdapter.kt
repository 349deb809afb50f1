/*
 * Converts FindUOMRequestDTO to and from a JSON object whose one field, id, is an integer array.
 * fromJson matches names against an options table, decodes id through a List<Int> adapter and
 * skips unknown fields with their values. toJson writes only the id field and rejects null.
 */
package com.tech.bazaar.shipper.dropship.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FindUOMRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FindUOMRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  /**
   * Builds the element type as boxed Integer because generic type arguments need object types.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(FindUOMRequestDTO)"

  override fun fromJson(reader: JsonReader): FindUOMRequestDTO {
    var id: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id has no default, so a missing key throws here, just as an explicit null throws above.
    return FindUOMRequestDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FindUOMRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    listOfIntAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
