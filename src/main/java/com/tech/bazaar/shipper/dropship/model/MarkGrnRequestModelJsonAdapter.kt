/*
 * Converts MarkGrnRequestModel to and from JSON with Moshi's streaming reader and writer. fromJson
 * reads the object once, collects values into nullable locals, and builds the model only after the
 * object closes, so a key set to null and a key left out fail at different points. Every String
 * property shares one adapter. The item list goes through a List adapter whose elements Moshi
 * handles with the GrnItemDto adapter. toJson writes all six keys back in a fixed order.
 */
package com.tech.bazaar.shipper.dropship.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MarkGrnRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<MarkGrnRequestModel>() {
    /**
     * selectName returns a key's index in this table, from 0 for purchaseOrderNumber to 5 for
     * grnItems, and -1 for any other key, so this order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purchaseOrderNumber",
            "status", "receivedAt", "warehouseId", "vendorName", "grnItems")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "purchaseOrderNumber")

    /**
     * The parameterized List<GrnItemDto> type carries the element type, which Moshi needs to
     * choose an adapter for each item.
     */
    private val grnItemDtoListAdapter: JsonAdapter<List<MarkGrnRequestModel.GrnItemDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MarkGrnRequestModel.GrnItemDto::class.java), emptySet(), "grnItems")

    /**
     * 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for "MarkGrnRequestModel" and 1
     * for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MarkGrnRequestModel").append(')')
    }

    /**
     * A key that appears twice keeps its last value, because each branch simply reassigns its
     * local.
     */
    override fun fromJson(reader: JsonReader): MarkGrnRequestModel {
        var purchaseOrderNumber: String? = null
        var status: String? = null
        var receivedAt: String? = null
        var warehouseId: String? = null
        var vendorName: String? = null
        var grnItems: List<MarkGrnRequestModel.GrnItemDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    purchaseOrderNumber = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, with the reader's path in the error,
                    // before the check for missing keys runs.
                    if (purchaseOrderNumber == null) {
                        throw unexpectedNull("purchaseOrderNumber", "purchaseOrderNumber",
                                reader)
                    }
                }
                1 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw unexpectedNull("status", "status", reader)
                    }
                }
                2 -> {
                    receivedAt = stringAdapter.fromJson(reader)
                    if (receivedAt == null) {
                        throw unexpectedNull("receivedAt", "receivedAt", reader)
                    }
                }
                3 -> {
                    warehouseId = stringAdapter.fromJson(reader)
                    if (warehouseId == null) {
                        throw unexpectedNull("warehouseId", "warehouseId", reader)
                    }
                }
                4 -> {
                    vendorName = stringAdapter.fromJson(reader)
                    if (vendorName == null) {
                        throw unexpectedNull("vendorName", "vendorName", reader)
                    }
                }
                5 -> {
                    grnItems = grnItemDtoListAdapter.fromJson(reader)
                    if (grnItems == null) {
                        throw unexpectedNull("grnItems", "grnItems", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Closing the object first leaves the reader just past it, where any enclosing reader
        // expects to continue.
        reader.endObject()
        // A local that is still null means its key never appeared, and keys are checked in
        // constructor order: for {"status": "x"} the error names purchaseOrderNumber, the first
        // one missing.
        return MarkGrnRequestModel(
            purchaseOrderNumber = purchaseOrderNumber ?: throw
                    missingProperty("purchaseOrderNumber", "purchaseOrderNumber", reader),
            status = status ?: throw missingProperty("status", "status", reader),
            receivedAt = receivedAt ?: throw missingProperty("receivedAt", "receivedAt", reader),
            warehouseId = warehouseId ?: throw missingProperty("warehouseId", "warehouseId",
                    reader),
            vendorName = vendorName ?: throw missingProperty("vendorName", "vendorName", reader),
            grnItems = grnItems ?: throw missingProperty("grnItems", "grnItems", reader)
        )
    }

    /**
     * A null model throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: MarkGrnRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this order whatever order they were read in, and an empty grnItems
        // list still comes out as [].
        writer.beginObject()
        writer.name("purchaseOrderNumber")
        stringAdapter.toJson(writer, value.purchaseOrderNumber)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("receivedAt")
        stringAdapter.toJson(writer, value.receivedAt)
        writer.name("warehouseId")
        stringAdapter.toJson(writer, value.warehouseId)
        writer.name("vendorName")
        stringAdapter.toJson(writer, value.vendorName)
        writer.name("grnItems")
        grnItemDtoListAdapter.toJson(writer, value.grnItems)
        writer.endObject()
    }
}
