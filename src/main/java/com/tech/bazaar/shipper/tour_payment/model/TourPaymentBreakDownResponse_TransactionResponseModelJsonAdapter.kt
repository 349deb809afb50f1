/*
 * Converts a transaction JSON object with the keys channel, totalAmount and transactionDetails to
 * and from TourPaymentBreakDownResponse.TransactionResponseModel. fromJson matches each key
 * against a fixed options table and passes the value to the adapter for that field's type, taken
 * from the Moshi instance. It builds the model only after the object closes. toJson writes the
 * three fields back in the same fixed order. All three fields are required, so a null value or a
 * missing key ends the read with an exception.
 */
package com.tech.bazaar.shipper.tour_payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TourPaymentBreakDownResponse_TransactionResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<TourPaymentBreakDownResponse.TransactionResponseModel>() {

  /**
   * The key order here sets the indices that selectName returns: 0 is channel, 1 is totalAmount
   * and 2 is transactionDetails. If you reorder the keys, renumber the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "totalAmount",
      "transactionDetails")

  private val channelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channel")

  private val totalAmountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "totalAmount")

  /**
   * Moshi resolves this adapter from the parameterized type, so each entry in the
   * transactionDetails array goes through the adapter for TransactionDetailResponseModel.
   */
  private val transactionDetailsAdapter:
      JsonAdapter<List<TourPaymentBreakDownResponse.TransactionDetailResponseModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TourPaymentBreakDownResponse.TransactionDetailResponseModel::class.java), emptySet(),
      "transactionDetails")

  override fun fromJson(reader: JsonReader): TourPaymentBreakDownResponse.TransactionResponseModel
      {
    reader.beginObject()
    var channel: String? = null
    var totalAmount: Double? = null
    var transactionDetails:
        List<TourPaymentBreakDownResponse.TransactionDetailResponseModel>? = null
    // If a key appears twice, its last value wins, because each branch overwrites the local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channel = channelAdapter.fromJson(reader) ?: throw unexpectedNull("channel", "channel",
            reader)
        1 -> totalAmount = totalAmountAdapter.fromJson(reader) ?: throw unexpectedNull("totalAmount",
            "totalAmount", reader)
        2 -> transactionDetails = transactionDetailsAdapter.fromJson(reader) ?:
            throw unexpectedNull("transactionDetails", "transactionDetails", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null was already rejected inside the loop, so a null local here can only mean
    // the key never appeared, and that raises missingProperty instead.
    return TourPaymentBreakDownResponse.TransactionResponseModel(
        channel = channel ?: throw missingProperty("channel", "channel", reader),
        totalAmount = totalAmount ?: throw missingProperty("totalAmount", "totalAmount", reader),
        transactionDetails = transactionDetails ?: throw
            missingProperty("transactionDetails", "transactionDetails", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TourPaymentBreakDownResponse.TransactionResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    channelAdapter.toJson(writer, value_.channel)
    writer.name("totalAmount")
    totalAmountAdapter.toJson(writer, value_.totalAmount)
    writer.name("transactionDetails")
    transactionDetailsAdapter.toJson(writer, value_.transactionDetails)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(TourPaymentBreakDownResponse.TransactionResponseModel)"
}
