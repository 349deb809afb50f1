/*
 * Converts ServiceProviderResponseModel to and from JSON with Moshi. fromJson reads keys in any
 * order, skips unknown ones, and checks the three required fields only after the object closes;
 * since no parameter has a default, it always calls the constructor directly. toJson writes the
 * fields back in declaration order.
 */
package com.tech.bazaar.shipper.serviceprovider.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ServiceProviderResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceProviderResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude",
      "shopName")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shopName")

  public override fun fromJson(reader: JsonReader): ServiceProviderResponseModel {
    var latitude: Double? = null
    var longitude: Double? = null
    var shopName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins; an explicit JSON
      // null throws here, while an absent key throws missingProperty below.
      when (reader.selectName(options)) {
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("latitude",
            "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("longitude",
            "longitude", reader)
        2 -> shopName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("shopName",
            "shopName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServiceProviderResponseModel(
        latitude = latitude ?: throw missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw missingProperty("longitude", "longitude", reader),
        shopName = shopName ?: throw missingProperty("shopName", "shopName", reader)
    )
  }

  /**
   * A null value is rejected rather than written, so callers needing null output must wrap this
   * adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value: ServiceProviderResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("shopName")
    stringAdapter.toJson(writer, value.shopName)
    writer.endObject()
  }

  /**
   * Capacity 50 matches the text: 21 for the prefix, 28 for the class name, 1 for the closing
   * paren.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ServiceProviderResponseModel").append(')')
    }
}
