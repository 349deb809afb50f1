/*
 * Reads and writes ReasonApiResponseModel as one JSON object for Moshi. fromJson walks the
 * object's keys, matches each against the options table by index, decodes it into a nullable local
 * and skips unknown keys. After endObject it builds the model and throws if any of the five keys
 * never appeared. All four string-list properties share one List<String> adapter, the integer list
 * uses a second one, and toJson writes the keys in the same fixed order.
 */
package com.tech.bazaar.shipper.reasons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReasonApiResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReasonApiResponseModel>() {
  /**
   * The order of these names defines the indices selectName returns, 0 for cancel_order_reasons
   * through 4 for cancel_collection_reasons, so reordering them means changing the when branches
   * to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cancel_order_reasons",
      "return_item_reasons", "item_price_reasons", "priority_reason_count",
      "cancel_collection_reasons")

  /**
   * This single List<String> adapter serves all four string-list keys; the last argument names the
   * property that appears in Moshi's error messages.
   */
  private val cancelOrderReasonsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "cancelOrderReasons")

  /**
   * javaObjectType gives the boxed Integer class, which is the element type a Java List actually
   * holds.
   */
  private val priorityReasonCountAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "priorityReasonCount")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReasonApiResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): ReasonApiResponseModel {
    var cancelOrderReasons: List<String>? = null
    var returnItemReasons: List<String>? = null
    var itemPriceReasons: List<String>? = null
    var priorityReasonCount: List<Int>? = null
    var cancelCollectionReasons: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull, naming both the Kotlin property and the
        // JSON key.
        0 -> cancelOrderReasons = cancelOrderReasonsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cancelOrderReasons", "cancel_order_reasons", reader)
        1 -> returnItemReasons = cancelOrderReasonsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("returnItemReasons", "return_item_reasons", reader)
        2 -> itemPriceReasons = cancelOrderReasonsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("itemPriceReasons", "item_price_reasons", reader)
        3 -> priorityReasonCount = priorityReasonCountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("priorityReasonCount", "priority_reason_count", reader)
        4 -> cancelCollectionReasons = cancelOrderReasonsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cancelCollectionReasons", "cancel_collection_reasons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next selectName would try to read it as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appeared twice, the last value read wins; a key that never appeared is still null
    // here and throws missingProperty.
    return ReasonApiResponseModel(
        cancelOrderReasons = cancelOrderReasons ?: throw
            Util.missingProperty("cancelOrderReasons", "cancel_order_reasons", reader),
        returnItemReasons = returnItemReasons ?: throw
            Util.missingProperty("returnItemReasons", "return_item_reasons", reader),
        itemPriceReasons = itemPriceReasons ?: throw
            Util.missingProperty("itemPriceReasons", "item_price_reasons", reader),
        priorityReasonCount = priorityReasonCount ?: throw
            Util.missingProperty("priorityReasonCount", "priority_reason_count", reader),
        cancelCollectionReasons = cancelCollectionReasons ?: throw
            Util.missingProperty("cancelCollectionReasons", "cancel_collection_reasons", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReasonApiResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call, in the same order as the options table.
    writer.beginObject()
    writer.name("cancel_order_reasons")
    cancelOrderReasonsAdapter.toJson(writer, value.cancelOrderReasons)
    writer.name("return_item_reasons")
    cancelOrderReasonsAdapter.toJson(writer, value.returnItemReasons)
    writer.name("item_price_reasons")
    cancelOrderReasonsAdapter.toJson(writer, value.itemPriceReasons)
    writer.name("priority_reason_count")
    priorityReasonCountAdapter.toJson(writer, value.priorityReasonCount)
    writer.name("cancel_collection_reasons")
    cancelOrderReasonsAdapter.toJson(writer, value.cancelCollectionReasons)
    writer.endObject()
  }
}
