/*
 * Converts an OrdersStatusResponse to and from a JSON object holding the required string keys
 * planTourOrderId and status. One String delegate serves both keys. fromJson collects values while
 * scanning, skips unknown keys and builds the model after the object closes. toJson writes both
 * keys in the options order.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class OrdersStatusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrdersStatusResponse>() {
  /**
   * Index 0 is planTourOrderId and index 1 is status, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("planTourOrderId", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "planTourOrderId")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrdersStatusResponse").append(')') }

  /**
   * A JSON null for either key fails at once through unexpectedNull. A missing key fails after
   * endObject through missingProperty, and planTourOrderId is checked first, so {} reports
   * planTourOrderId.
   */
  public override fun fromJson(reader: JsonReader): OrdersStatusResponse {
    var planTourOrderId: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> planTourOrderId = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("planTourOrderId", "planTourOrderId", reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrdersStatusResponse(
        planTourOrderId = planTourOrderId ?: throw missingProperty("planTourOrderId",
            "planTourOrderId", reader),
        status = status ?: throw missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrdersStatusResponse?) {
    // A null model throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("planTourOrderId")
    stringAdapter.toJson(writer, value_.planTourOrderId)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
