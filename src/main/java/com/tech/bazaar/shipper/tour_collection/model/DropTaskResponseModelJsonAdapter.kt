/*
 * Reads and writes DropTaskResponseModel as JSON through Moshi, passing the string and
 * order-detail fields to adapters that the Moshi instance supplies. Parsing collects fields into
 * nullable locals in any order and builds the model only after the object closes, so absent or
 * null fields raise errors that name the JSON key.
 */
package com.tech.bazaar.shipper.tour_collection.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.tech.bazaar.shipper.tour_order.model.OrderResponseModel
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [DropTaskResponseModel].
 */
internal class DropTaskResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DropTaskResponseModel>() {

    /**
     * The order of names fixes the indexes that selectName returns: tourOrderId is 0 and
     * orderDetail is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tourOrderId", "orderDetail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tourOrderId")

    private val orderResponseModelAdapter: JsonAdapter<OrderResponseModel> =
        moshi.adapter(OrderResponseModel::class.java, emptySet(), "orderDetail")

    override fun toString(): String = "GeneratedJsonAdapter(DropTaskResponseModel)"

    override fun fromJson(reader: JsonReader): DropTaskResponseModel {
        var tourOrderId: String? = null
        var orderDetail: OrderResponseModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here instead of being left to the
                // missing-field check.
                0 -> tourOrderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tourOrderId", "tourOrderId", reader
                )
                1 -> orderDetail = orderResponseModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orderDetail", "orderDetail", reader
                )
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // reply do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins; a key that never appears throws
        // missingProperty.
        return DropTaskResponseModel(
            tourOrderId = tourOrderId ?: throw Util.missingProperty("tourOrderId", "tourOrderId", reader),
            orderDetail = orderDetail ?: throw Util.missingProperty("orderDetail", "orderDetail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DropTaskResponseModel?) {
        // A null value is rejected outright; the adapter must be wrapped with nullSafe to write
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tourOrderId")
        stringAdapter.toJson(writer, value.tourOrderId)
        writer.name("orderDetail")
        orderResponseModelAdapter.toJson(writer, value.orderDetail)
        writer.endObject()
    }
}
