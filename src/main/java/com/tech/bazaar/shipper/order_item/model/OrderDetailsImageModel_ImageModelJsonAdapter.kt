/*
 * Converts ImageModel to and from a JSON object holding just "imageUrl". The value goes through
 * Moshi's String adapter, and every other key is skipped.
 */
package com.tech.bazaar.shipper.order_item.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDetailsImageModel_ImageModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDetailsImageModel.ImageModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl")

  private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  /**
   * Capacity 55 matches the label length: 21 characters for the prefix, 33 for the nested class
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("OrderDetailsImageModel.ImageModel").append(')') }

  override fun fromJson(reader: JsonReader): OrderDetailsImageModel.ImageModel {
    reader.beginObject()
    var imageUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = imageUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without an "imageUrl" key the URL stays null; if the key repeats, the last value wins.
    return OrderDetailsImageModel.ImageModel(
        imageUrl = imageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderDetailsImageModel.ImageModel?) {
    // A null model throws instead of writing JSON null; wrapping the adapter with nullSafe()
    // covers that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
