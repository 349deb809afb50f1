/*
 * Parses and writes CustomerResponseDto, which takes the same five keys as
 * CustomerRequestDtoJsonAdapter. While reading, recognised keys fill locals, other keys are
 * skipped with their values, and the constructor runs only after the whole object is consumed.
 * While writing, the five keys go out in a fixed order. No field may be null or absent.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.tech.bazaar.shipper.store.enums.CustomerChannel

internal class CustomerResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerResponseDto>() {
  /**
   * The branch numbers in fromJson are positions in this list: "id" is 0 and "customerChannel" is
   * 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "ownerName",
      "phoneNumber", "customerChannel")

  /**
   * Reused for name, ownerName and phoneNumber as well as id; "id" is only the field name given to
   * Moshi.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val customerChannelAdapter: JsonAdapter<CustomerChannel> =
      moshi.adapter(CustomerChannel::class.java, emptySet(), "customerChannel")

  public override fun fromJson(reader: JsonReader): CustomerResponseDto {
    var id: String? = null
    var name: String? = null
    var ownerName: String? = null
    var phoneNumber: String? = null
    var customerChannel: CustomerChannel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate of a key replaces the earlier value, and a null result throws
        // unexpectedNull before anything is assigned.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> ownerName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ownerName", "ownerName", reader)
        3 -> phoneNumber = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        4 -> customerChannel = customerChannelAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("customerChannel", "customerChannel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only here, after the whole object has been read, so an absent key
    // surfaces as missingProperty and never as a partly filled DTO.
    return CustomerResponseDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        ownerName = ownerName ?: throw Util.missingProperty("ownerName", "ownerName", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        customerChannel = customerChannel ?: throw Util.missingProperty("customerChannel", "customerChannel",
            reader)
    )
  }

  /**
   * A null value_ throws at once; wrapping with nullSafe() lets nulls be written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: CustomerResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("ownerName")
    stringAdapter.toJson(writer, value_.ownerName)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("customerChannel")
    customerChannelAdapter.toJson(writer, value_.customerChannel)
    writer.endObject()
  }

  /**
   * The capacity 41 is the exact output length: 21 + 19 + 1.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CustomerResponseDto").append(')') }
}
