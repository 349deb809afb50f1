/*
 * Converts the delivery proof JSON object to and from
 * OrderResponseModel.DeliveryProofResponseModel with Moshi. The only key it knows is imageId.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrderResponseModel_DeliveryProofResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderResponseModel.DeliveryProofResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageId")

  private val imageIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageId")

  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("OrderResponseModel.DeliveryProofResponseModel").append(')') }

  /**
   * imageId is optional: an empty object, a null value, or only unknown keys all yield a model
   * whose imageId is null. If the key repeats, the last value wins.
   */
  public override fun fromJson(reader: JsonReader): OrderResponseModel.DeliveryProofResponseModel {
    var imageId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageId = imageIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields do not fail the
          // read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderResponseModel.DeliveryProofResponseModel(
        imageId = imageId
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: OrderResponseModel.DeliveryProofResponseModel?) {
    // A null model throws; callers that need JSON null wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageId")
    imageIdAdapter.toJson(writer, value_.imageId)
    writer.endObject()
  }
}
