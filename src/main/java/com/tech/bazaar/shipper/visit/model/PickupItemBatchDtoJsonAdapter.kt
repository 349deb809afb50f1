/*
 * Reads and writes a PickupItemBatchDto as a JSON object with four required fields, two strings
 * and two ints. fromJson walks the object's names in any order and keeps each value in a nullable
 * local. It builds the DTO only after endObject. toJson writes the four names in a fixed order.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PickupItemBatchDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PickupItemBatchDto>() {
  /**
   * selectName returns a name's index in this list, and the when branches match on it: batchId is
   * 0, systemBatchCode 1, quantity 2, quantityReceived 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("batchId", "systemBatchCode", "quantity", "quantityReceived")

  /**
   * One adapter serves both batchId and systemBatchCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "batchId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")

  override fun fromJson(reader: JsonReader): PickupItemBatchDto {
    var batchId: String? = null
    var systemBatchCode: String? = null
    var quantity: Int? = null
    var quantityReceived: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for a known name throws at once through unexpectedNull. A repeated name
      // overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> batchId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batchId", "batchId", reader)
        1 -> systemBatchCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemBatchCode", "systemBatchCode", reader)
        2 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
        3 -> quantityReceived = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityReceived", "quantityReceived", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the name that selectName left unmatched, and skipValue skips its
          // whole value, nested objects included. So {"extra":{"x":1}} beside the four fields
          // changes nothing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent names are caught only here, after the whole object is read. An object with just
    // batchId and quantity fails on systemBatchCode, the first missing field in argument order.
    return PickupItemBatchDto(
        batchId = batchId ?: throw Util.missingProperty("batchId", "batchId", reader),
        systemBatchCode = systemBatchCode ?: throw Util.missingProperty("systemBatchCode", "systemBatchCode", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        quantityReceived = quantityReceived ?: throw Util.missingProperty("quantityReceived", "quantityReceived", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PickupItemBatchDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("batchId")
    stringAdapter.toJson(writer, value_.batchId)
    writer.name("systemBatchCode")
    stringAdapter.toJson(writer, value_.systemBatchCode)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("quantityReceived")
    intAdapter.toJson(writer, value_.quantityReceived)
    writer.endObject()
  }

  /**
   * The capacity 40 is the exact length of the text: 21 characters before the class name, 18 for
   * the name, and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PickupItemBatchDto").append(')') }
}
