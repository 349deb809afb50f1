/*
 * Reads and writes a PickupItemDto as a JSON object with seven required fields. Plain fields go
 * through shared string and int adapters. The two arrays go through list adapters from the same
 * Moshi instance, and these ask Moshi for the element type's adapter, so each entry of "batches"
 * is read as a PickupItemBatchDto. As with the batch adapter, values are collected in any order
 * and checked for presence only after endObject.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PickupItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PickupItemDto>() {
  /**
   * Index order matched by the when branches: name 0, imageUrl 1, variantId 2, pickupQuantity 3,
   * returnReason 4, batches 5, availableBatches 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "imageUrl", "variantId", "pickupQuantity", "returnReason", "batches", "availableBatches")

  /**
   * One adapter serves all four string fields: name, imageUrl, variantId and returnReason.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "pickupQuantity")

  /**
   * Types.newParameterizedType builds the runtime type List<PickupItemBatchDto>, because a plain
   * class object cannot carry the element type. Moshi answers it with a collection adapter.
   */
  private val batchesAdapter: JsonAdapter<List<PickupItemBatchDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, PickupItemBatchDto::class.java), emptySet(), "batches")

  private val availableBatchesAdapter: JsonAdapter<List<AvailableBatchDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, AvailableBatchDto::class.java), emptySet(), "availableBatches")

  override fun fromJson(reader: JsonReader): PickupItemDto {
    var name: String? = null
    var imageUrl: String? = null
    var variantId: String? = null
    var pickupQuantity: Int? = null
    var returnReason: String? = null
    var batches: List<PickupItemBatchDto>? = null
    var availableBatches: List<AvailableBatchDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any known name throws through unexpectedNull. An empty array is accepted,
      // so "batches": [] gives an empty list, while "batches": null throws.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
        2 -> variantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variantId", "variantId", reader)
        3 -> pickupQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupQuantity", "pickupQuantity", reader)
        4 -> returnReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnReason", "returnReason", reader)
        // An error while reading any element, such as a batch missing its quantity, propagates out
        // of this fromJson unchanged.
        5 -> batches = batchesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batches", "batches", reader)
        6 -> availableBatches = availableBatchesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableBatches", "availableBatches", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value of an unknown name, arrays and objects included, after skipName
          // has consumed the name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked in argument order. An item object with every field except returnReason
    // and availableBatches fails on returnReason.
    return PickupItemDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        variantId = variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
        pickupQuantity = pickupQuantity ?: throw Util.missingProperty("pickupQuantity", "pickupQuantity", reader),
        returnReason = returnReason ?: throw Util.missingProperty("returnReason", "returnReason", reader),
        batches = batches ?: throw Util.missingProperty("batches", "batches", reader),
        availableBatches = availableBatches ?: throw Util.missingProperty("availableBatches", "availableBatches", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PickupItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("variantId")
    stringAdapter.toJson(writer, value_.variantId)
    writer.name("pickupQuantity")
    intAdapter.toJson(writer, value_.pickupQuantity)
    writer.name("returnReason")
    stringAdapter.toJson(writer, value_.returnReason)
    writer.name("batches")
    // The lists are written through the same adapters that read them. An empty list writes [],
    // which fromJson reads back as an empty list.
    batchesAdapter.toJson(writer, value_.batches)
    writer.name("availableBatches")
    availableBatchesAdapter.toJson(writer, value_.availableBatches)
    writer.endObject()
  }

  /**
   * The capacity 35 is the exact length of the text: 21 characters, plus 13 for the class name,
   * plus 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PickupItemDto").append(')') }
}
