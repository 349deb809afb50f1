/*
 * Converts SpotOrderRequestModel to and from a JSON object with a required planTourId string and a
 * required spotOrders array. The list adapter is resolved from a parameterized List type, so each
 * element is handled by whatever adapter Moshi has for SpotOrdersTaskDto. fromJson scans the keys
 * into nullable locals and constructs the model only after the object closes. toJson emits
 * planTourId first, then spotOrders.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tech.bazaar.shipper.visit.model.SpotOrdersTaskDto

class SpotOrderRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<SpotOrderRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("planTourId", "spotOrders")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "planTourId")

    /**
     * The List<SpotOrdersTaskDto> type is built at runtime with Types.newParameterizedType,
     * because the generic element type is erased from a plain class literal; Moshi then derives
     * the element adapter from it.
     */
    private val spotOrdersAdapter: JsonAdapter<List<SpotOrdersTaskDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SpotOrdersTaskDto::class.java),
                emptySet(), "spotOrders")

    /**
     * 43 is the exact length: 21 for the prefix, 21 for "SpotOrderRequestModel" and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SpotOrderRequestModel").append(')') }

    override fun fromJson(reader: JsonReader): SpotOrderRequestModel {
        var planTourId: String? = null
        var spotOrders: List<SpotOrdersTaskDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> planTourId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planTourId", "planTourId", reader)
                // A JSON null for spotOrders is rejected, but an empty array is accepted and gives
                // an empty list.
                1 -> spotOrders = this.spotOrdersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spotOrders", "spotOrders", reader)
                -1 -> {
                    // An unknown key is dropped along with its whole value, even a nested array or
                    // object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either key being absent fails with missingProperty; planTourId is checked first.
        return SpotOrderRequestModel(
            planTourId = planTourId ?: throw Util.missingProperty("planTourId", "planTourId", reader),
            spotOrders = spotOrders ?: throw Util.missingProperty("spotOrders", "spotOrders", reader)
        )
    }

    /**
     * Null is not written; callers needing null output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SpotOrderRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("planTourId")
        this.stringAdapter.toJson(writer, value_.planTourId)
        writer.name("spotOrders")
        this.spotOrdersAdapter.toJson(writer, value_.spotOrders)
        writer.endObject()
    }
}
