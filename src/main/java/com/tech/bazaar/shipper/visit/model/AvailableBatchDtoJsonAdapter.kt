/*
 * Converts AvailableBatchDto to and from JSON with Moshi. Reading accepts the object's fields in
 * any order, while writing always emits them in one fixed order. fromJson matches each name
 * against the options table and decodes the values through shared delegate adapters. It rejects an
 * explicit null as soon as it is read, but rejects a missing field only after the whole object has
 * been consumed. toJson refuses a null value instead of writing JSON null.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

public class AvailableBatchDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailableBatchDto>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the when branches in fromJson or values land in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("batchId", "systemBatchCode",
      "mrp", "expiryDate", "quantity")

  /**
   * One String adapter is reused for all four string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "batchId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quantity")

  override fun fromJson(reader: JsonReader): AvailableBatchDto {
    reader.beginObject()
    // Each local stays null until its field is read, so null after the loop means the field never
    // appeared.
    var batchId: String? = null
    var systemBatchCode: String? = null
    var mrp: String? = null
    var expiryDate: String? = null
    var quantity: Int? = null

    // If a name repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> batchId = stringAdapter.fromJson(reader) ?: throw
            MoshiExceptions.unexpectedNull("batchId", "batchId", reader)
        1 -> systemBatchCode = stringAdapter.fromJson(reader) ?: throw
            MoshiExceptions.unexpectedNull("systemBatchCode", "systemBatchCode", reader)
        2 -> mrp = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("mrp", "mrp", reader)
        3 -> expiryDate = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("expiryDate",
            "expiryDate", reader)
        4 -> quantity = intAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("quantity",
            "quantity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so that the reader moves past this object's closing brace
    // before the next value is read.
    reader.endObject()
    // Each absent field throws missingProperty, so an object lacking only quantity fails even
    // though the other four fields were read.
    return AvailableBatchDto(
        batchId = batchId ?: throw MoshiExceptions.missingProperty("batchId", "batchId", reader),
        systemBatchCode = systemBatchCode ?: throw MoshiExceptions.missingProperty("systemBatchCode",
            "systemBatchCode", reader),
        mrp = mrp ?: throw MoshiExceptions.missingProperty("mrp", "mrp", reader),
        expiryDate = expiryDate ?: throw MoshiExceptions.missingProperty("expiryDate", "expiryDate", reader),
        quantity = quantity ?: throw MoshiExceptions.missingProperty("quantity", "quantity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AvailableBatchDto?) {
    // A null value throws here; wrapping the adapter with nullSafe writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("batchId")
    stringAdapter.toJson(writer, value.batchId)
    writer.name("systemBatchCode")
    stringAdapter.toJson(writer, value.systemBatchCode)
    writer.name("mrp")
    stringAdapter.toJson(writer, value.mrp)
    writer.name("expiryDate")
    stringAdapter.toJson(writer, value.expiryDate)
    writer.name("quantity")
    intAdapter.toJson(writer, value.quantity)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AvailableBatchDto").append(')') }
}
