/*
 * Reads and writes a PickupTaskDto, the outer object of the pickup JSON shown here. Its "items"
 * array goes through a list adapter to PickupItemDto's adapter, which in turn reads each item's
 * batches. All three fields are required and non-null.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PickupTaskDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PickupTaskDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "referenceNumber", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val itemsAdapter: JsonAdapter<List<PickupItemDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, PickupItemDto::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): PickupTaskDto {
    var id: String? = null
    var referenceNumber: String? = null
    var items: List<PickupItemDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"id":"t1","referenceNumber":"R9","items":[],"note":"x"} yields
      // PickupTaskDto("t1", "R9", emptyList()), with note skipped as an unknown name.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> referenceNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceNumber", "referenceNumber", reader)
        2 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing field fails only here, after the whole object has been consumed: an object holding
    // only id fails on referenceNumber.
    return PickupTaskDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        referenceNumber = referenceNumber ?: throw Util.missingProperty("referenceNumber", "referenceNumber", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PickupTaskDto?) {
    // A null value throws NullPointerException; a caller that must write null wraps this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("referenceNumber")
    stringAdapter.toJson(writer, value_.referenceNumber)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PickupTaskDto").append(')') }
}
