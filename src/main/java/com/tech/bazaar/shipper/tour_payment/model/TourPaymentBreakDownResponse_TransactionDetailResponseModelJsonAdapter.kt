/*
 * Reads and writes TransactionDetailResponseModel as a JSON object keyed type, amount and
 * timestamp. One String adapter serves both type and timestamp, a Double adapter serves amount,
 * and all of them are fetched from Moshi once at construction. Values are gathered into nullable
 * locals during the name loop, and the model is built after endObject. Every key must therefore be
 * present and non-null, while unknown keys are skipped.
 */
package com.tech.bazaar.shipper.tour_payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.tech.bazaar.shipper.tour_payment.model.TourPaymentBreakDownResponse.TransactionDetailResponseModel

import com.squareup.moshi.internal.Util as MoshiExceptions

/**
 * A [JsonAdapter] for
 * [TourPaymentBreakDownResponse.TransactionDetailResponseModel].
 */
public class TourPaymentBreakDownResponse_TransactionDetailResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionDetailResponseModel>() {
  /**
   * Positions 0, 1 and 2 here match the when branches below; inserting a name shifts every later
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "amount", "timestamp")

  /**
   * Reused for timestamp too, since both fields are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")

  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("TourPaymentBreakDownResponse.TransactionDetailResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): TransactionDetailResponseModel {
    var type: String? = null
    var amount: Double? = null
    var timestamp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null in any of the three fields throws immediately, before the rest of the object
        // is read.
        0 -> type = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("type", "type", reader)
        1 -> amount = doubleAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("amount", "amount",
            reader)
        2 -> timestamp = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("timestamp",
            "timestamp", reader)
      }
    }
    reader.endObject()
    // Arguments are evaluated in order type, amount, timestamp, so when several keys are absent
    // only the first missing one is reported.
    return TransactionDetailResponseModel(
        type = type ?: throw MoshiExceptions.missingProperty("type", "type", reader),
        amount = amount ?: throw MoshiExceptions.missingProperty("amount", "amount", reader),
        timestamp = timestamp ?: throw MoshiExceptions.missingProperty("timestamp", "timestamp", reader)
    )
  }

  /**
   * Writes all three keys in a fixed order, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: TransactionDetailResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
