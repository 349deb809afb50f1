/*
 * Converts CustomerAddressResponseDto to and from a five-key JSON object with Moshi. Reading
 * matches each key against a fixed option list, holds its value in a local, and builds the DTO
 * only after the closing brace. Writing always emits all five keys in one fixed order. The string
 * and double adapters are fetched once, at construction, and reused for every field of their type.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CustomerAddressResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerAddressResponseDto>() {
  /**
   * The index order must match the when branches in fromJson: selectName gives 0 for "id" through
   * 4 for "additionalInfo", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "address", "latitude",
      "longitude", "additionalInfo")

  /**
   * One adapter serves id, address and additionalInfo; the "id" argument is only the field name
   * handed to Moshi.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  public override fun fromJson(reader: JsonReader): CustomerAddressResponseDto {
    var id: String? = null
    var address: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var additionalInfo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one. An explicit JSON
        // null that the adapter returns as null fails here with unexpectedNull instead of being
        // stored.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> address = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("address", "address", reader)
        2 -> latitude = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("latitude", "latitude", reader)
        3 -> longitude = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("longitude", "longitude", reader)
        4 -> additionalInfo = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("additionalInfo", "additionalInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five fields are required. A key that never appeared leaves its local null, and
    // missingProperty throws, so an object lacking only "longitude" still fails.
    return CustomerAddressResponseDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        additionalInfo = additionalInfo ?: throw Util.missingProperty("additionalInfo", "additionalInfo", reader)
    )
  }

  /**
   * Accepts only non-null values; a nullable value needs this adapter wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: CustomerAddressResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("additionalInfo")
    stringAdapter.toJson(writer, value_.additionalInfo)
    writer.endObject()
  }

  /**
   * The capacity 48 matches the output exactly: 21 characters for "GeneratedJsonAdapter(", 26 for
   * the type name and 1 for ")".
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CustomerAddressResponseDto").append(')') }
}
