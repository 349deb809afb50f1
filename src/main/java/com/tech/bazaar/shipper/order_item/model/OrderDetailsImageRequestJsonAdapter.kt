/*
 * Converts OrderDetailsImageRequest to and from a JSON object with one "ids" key. The string list
 * is read and written through a Moshi List<String> adapter, and unknown keys are skipped.
 */
package com.tech.bazaar.shipper.order_item.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderDetailsImageRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDetailsImageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ids")

  private val idsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "ids")

  /**
   * Capacity 46 covers the 21-character prefix, the 24-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OrderDetailsImageRequest").append(')') }

  override fun fromJson(reader: JsonReader): OrderDetailsImageRequest {
    reader.beginObject()
    var ids: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only index 0 exists in options, so every other name falls to the -1 branch.
        0 -> ids = idsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "ids" is missing, the request carries null ids; a repeated key keeps the last list read.
    return OrderDetailsImageRequest(
        ids = ids
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderDetailsImageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ids")
    idsAdapter.toJson(writer, value_.ids)
    writer.endObject()
  }
}
