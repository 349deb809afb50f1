/*
 * Reads and writes TourPaymentBreakDownResponse as a JSON object with one key, transactions. That
 * value is nullable: a missing key and an explicit null both yield a response whose transactions
 * is null, and no error is raised. Each list element is handled by whatever adapter Moshi resolves
 * for TransactionResponseModel.
 */
package com.tech.bazaar.shipper.tour_payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tech.bazaar.shipper.tour_payment.model.TourPaymentBreakDownResponse.TransactionResponseModel

/**
 * A [JsonAdapter] for [TourPaymentBreakDownResponse].
 */
public class TourPaymentBreakDownResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TourPaymentBreakDownResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transactions")

  /**
   * Built from a parameterized List<TransactionResponseModel> type so that Moshi can supply an
   * element adapter; the nullable declared type lets fromJson hand back null.
   */
  private val nullableListOfTransactionResponseModelAdapter:
      JsonAdapter<List<TransactionResponseModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TransactionResponseModel::class.java), emptySet(), "transactions")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("TourPaymentBreakDownResponse").append(')') }

  override fun fromJson(reader: JsonReader): TourPaymentBreakDownResponse {
    var transactions: List<TransactionResponseModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // No null check follows, so {"transactions": null} produces a response with null
        // transactions.
        0 -> transactions = nullableListOfTransactionResponseModelAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TourPaymentBreakDownResponse(
        transactions = transactions
    )
  }

  /**
   * When transactions is null, a null value is written, and whether the key then appears depends
   * on the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: TourPaymentBreakDownResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactions")
    nullableListOfTransactionResponseModelAdapter.toJson(writer, value_.transactions)
    writer.endObject()
  }
}
