/*
 * Converts StoreVerificationResponse to and from JSON with Moshi, delegating the nested
 * verificationsData object to a VerificationData adapter obtained from the same Moshi instance.
 * Only remarks is required; verificationsData may be absent or null. toJson writes both keys in a
 * fixed order.
 */
package com.tech.bazaar.shipper.serviceprovider.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class StoreVerificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreVerificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("remarks", "verificationsData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remarks")

  private val verificationDataAdapter: JsonAdapter<VerificationData> =
      moshi.adapter(VerificationData::class.java, emptySet(), "verificationsData")

  public override fun fromJson(reader: JsonReader): StoreVerificationResponse {
    var remarks: String? = null
    var verificationsData: VerificationData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> remarks = stringAdapter.fromJson(reader) ?: throw unexpectedNull("remarks", "remarks",
            reader)
        // No null check here: a JSON null or an absent key both leave verificationsData null, and
        // no defaults mask is needed because no parameter has a default.
        1 -> verificationsData = verificationDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // remarks is checked only after endObject, so an object lacking it fails once all keys are
    // consumed.
    return StoreVerificationResponse(
        remarks = remarks ?: throw missingProperty("remarks", "remarks", reader),
        verificationsData = verificationsData
    )
  }

  public override fun toJson(writer: JsonWriter, value: StoreVerificationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remarks")
    stringAdapter.toJson(writer, value.remarks)
    writer.name("verificationsData")
    verificationDataAdapter.toJson(writer, value.verificationsData)
    writer.endObject()
  }

  /**
   * Capacity 47: 21 for the prefix, 25 for the class name, 1 for the closing paren.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("StoreVerificationResponse").append(')')
    }
}
