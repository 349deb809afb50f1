/*
 * Converts OrderDetailsImageModel to and from a JSON object whose only known key is "details". The
 * map itself goes through an adapter that Moshi builds for Map<String, ImageModel>.
 */
package com.tech.bazaar.shipper.order_item.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderDetailsImageModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDetailsImageModel>() {
  /**
   * Name list matched by selectName: index 0 is "details", so any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("details")

  private val detailsAdapter: JsonAdapter<Map<String, OrderDetailsImageModel.ImageModel>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      OrderDetailsImageModel.ImageModel::class.java), emptySet(), "details")

  /**
   * Capacity 44 fits the whole label: 21 characters for the prefix, 22 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OrderDetailsImageModel").append(')') }

  override fun fromJson(reader: JsonReader): OrderDetailsImageModel {
    reader.beginObject()
    var details: Map<String, OrderDetailsImageModel.ImageModel>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> details = detailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "details" key leaves details null, and a repeated key keeps the last value read.
    return OrderDetailsImageModel(
        details = details
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderDetailsImageModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
