/*
 * Converts PaymentBreakdowns to and from a JSON object with paymentType and amount, both required.
 * The PaymentType value goes through whatever adapter the Moshi instance supplies for that enum.
 * The amount uses the String delegate, which also accepts a JSON number and returns its text, so
 * 12.5 reads as "12.5"; it is always written back as a JSON string.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.tech.bazaar.shipper.payment.enums.PaymentType

public class PaymentBreakdownsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentBreakdowns>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentType", "amount")

  private val paymentTypeAdapter: JsonAdapter<PaymentType> = moshi.adapter(PaymentType::class.java,
      emptySet(), "paymentType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PaymentBreakdowns").append(')') }

  /**
   * Both keys are required. {} fails after endObject on paymentType, which is checked first, and a
   * null for either key fails immediately.
   */
  public override fun fromJson(reader: JsonReader): PaymentBreakdowns {
    var paymentType: PaymentType? = null
    var amount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null paymentType throws here; whether an unrecognized name fails is decided inside
        // paymentTypeAdapter.
        0 -> paymentType = paymentTypeAdapter.fromJson(reader) ?: throw
            unexpectedNull("paymentType", "paymentType", reader)
        1 -> amount = stringAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentBreakdowns(
        paymentType = paymentType ?: throw missingProperty("paymentType", "paymentType", reader),
        amount = amount ?: throw missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentBreakdowns?) {
    // A null model throws; wrap the adapter with nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentType")
    paymentTypeAdapter.toJson(writer, value_.paymentType)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
