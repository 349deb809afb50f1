/*
 * Converts CashDenominationDto to and from a JSON object keyed cashDenomination and cashCount.
 * Each value goes through a String or Int adapter, and both adapters are fetched from the Moshi
 * instance once, at construction. Reading gathers the values into locals while walking the names
 * and builds the DTO only after endObject, so both keys must be present and non-null.
 */
package com.tech.bazaar.shipper.tour_payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as MoshiExceptions

/**
 * A [JsonAdapter] for [CashDenominationDto].
 */
public class CashDenominationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CashDenominationDto>() {
  /**
   * selectName returns the position in this list, so 0 is cashDenomination and 1 is cashCount;
   * reordering the names means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cashDenomination", "cashCount")

  private val cashDenominationAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cashDenomination")

  private val cashCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cashCount")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CashDenominationDto").append(')') }

  override fun fromJson(reader: JsonReader): CashDenominationDto {
    var cashDenomination: String? = null
    var cashCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names yield -1 and are skipped along with their values; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> cashDenomination = cashDenominationAdapter.fromJson(reader)
              ?: throw MoshiExceptions.unexpectedNull("cashDenomination", "cashDenomination", reader)
        1 -> cashCount = cashCountAdapter.fromJson(reader)
            ?: throw MoshiExceptions.unexpectedNull("cashCount", "cashCount", reader)
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null and throws here, while an explicit JSON
    // null has already thrown inside the loop.
    return CashDenominationDto(
        cashDenomination = cashDenomination ?: throw MoshiExceptions.missingProperty("cashDenomination",
            "cashDenomination", reader),
        cashCount = cashCount ?: throw MoshiExceptions.missingProperty("cashCount", "cashCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CashDenominationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cashDenomination")
    cashDenominationAdapter.toJson(writer, value_.cashDenomination)
    writer.name("cashCount")
    cashCountAdapter.toJson(writer, value_.cashCount)
    writer.endObject()
  }
}
