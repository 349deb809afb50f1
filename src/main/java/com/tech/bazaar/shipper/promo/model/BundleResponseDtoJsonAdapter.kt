/*
 * Converts BundleResponseDto to and from JSON. The nested products array goes to a list adapter of
 * BundleProductResponseDto, so each element passes through that type's own parsing and null
 * checks. Reading gathers fields into nullable locals and validates them after the object ends.
 * Writing emits the four keys in a fixed order.
 */
package com.tech.bazaar.shipper.promo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BundleResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BundleResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image", "products")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The parameterized type List<BundleProductResponseDto> is needed because a raw List class would
   * lose the element type.
   */
  private val productsAdapter: JsonAdapter<List<BundleProductResponseDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, BundleProductResponseDto::class.java), emptySet(), "products")

  override fun fromJson(reader: JsonReader): BundleResponseDto {
    var id: String? = null
    var title: String? = null
    var image: String? = null
    var products: List<BundleProductResponseDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        2 -> image = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("image", "image", reader)
        // A JSON null for products throws; an empty array is accepted and yields an empty list.
        3 -> products = productsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("products", "products", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys throw here, only after the whole object has been read.
    return BundleResponseDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BundleResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  /**
   * Capacity 39 equals 21 prefix characters, 17 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BundleResponseDto").append(')') }
}
