/*
 * Converts BundleProductResponseDto to and from JSON. fromJson reads keys in any order into
 * nullable locals, and it builds the object only after the whole JSON object is consumed. toJson
 * writes all seven keys in a fixed order. Each field type gets its own delegate adapter, which is
 * taken from the passed Moshi when the adapter is constructed.
 */
package com.tech.bazaar.shipper.promo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BundleProductResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BundleProductResponseDto>() {
  /**
   * The index of each name is what selectName returns below, so reordering this list remaps every
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bundleId", "productId", "variantId", "quantityInBundle", "unitDiscount", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * This is the primitive long class; javaPrimitiveType is never null for Long, so the assertion
   * cannot fail.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
      "quantityInBundle")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(),
      "unitDiscount")

  private val typeAdapter: JsonAdapter<BundleProductType> = moshi.adapter(BundleProductType::class.java,
      emptySet(), "type")

  override fun fromJson(reader: JsonReader): BundleProductResponseDto {
    var id: String? = null
    var bundleId: String? = null
    var productId: String? = null
    var variantId: String? = null
    var quantityInBundle: Long? = null
    var unitDiscount: Double? = null
    var type: BundleProductType? = null
    reader.beginObject()
    // A key seen twice overwrites the earlier value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, before the absence check below.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> bundleId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bundleId", "bundleId", reader)
        2 -> productId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productId", "productId", reader)
        3 -> variantId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("variantId", "variantId", reader)
        4 -> quantityInBundle = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quantityInBundle", "quantityInBundle", reader)
        5 -> unitDiscount = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("unitDiscount", "unitDiscount", reader)
        6 -> type = typeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name alone leaves the reader on its value; this consumes it, nested
          // objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the input throws here; for example, an object lacking type parses every
    // other field and still fails.
    return BundleProductResponseDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        bundleId = bundleId ?: throw Util.missingProperty("bundleId", "bundleId", reader),
        productId = productId ?: throw Util.missingProperty("productId", "productId",
            reader),
        variantId = variantId ?: throw Util.missingProperty("variantId", "variantId",
            reader),
        quantityInBundle = quantityInBundle ?: throw Util.missingProperty("quantityInBundle",
            "quantityInBundle", reader),
        unitDiscount = unitDiscount ?: throw Util.missingProperty("unitDiscount", "unitDiscount",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * The parameter accepts null only to fit the signature; a null value throws instead of being
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BundleProductResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("bundleId")
    stringAdapter.toJson(writer, value_.bundleId)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("variantId")
    stringAdapter.toJson(writer, value_.variantId)
    writer.name("quantityInBundle")
    longAdapter.toJson(writer, value_.quantityInBundle)
    writer.name("unitDiscount")
    doubleAdapter.toJson(writer, value_.unitDiscount)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * Capacity 46 is exactly the result length: 21 characters for the prefix, 24 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BundleProductResponseDto").append(')') }
}
