/*
 * Converts ProcurementResponseDto to and from JSON with Moshi. fromJson walks the object's keys
 * once and matches each against the options table by index. It stores decoded values in nullable
 * locals and, after the object closes, checks that each one is present before building the DTO.
 * toJson writes the six keys in a fixed order through the same string and list adapters. Both
 * delegate adapters are resolved once from the Moshi instance at construction and shared by every
 * call.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ProcurementResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProcurementResponseDto>() {
    /**
     * The order of this list fixes the indexes selectName returns, so 0 is purchaseOrderId and 4
     * is deliverTo; reordering it without the matching when branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "purchaseOrderId",
        "procurementNumber",
        "procurementId",
        "vendorName",
        "deliverTo",
        "purchaseOrderItem",
    )

    /**
     * One String adapter serves all five string fields; the trailing property name is used only
     * when Moshi reports errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "purchaseOrderId",
    )

    /**
     * Built from the parameterized type List<PurchaseOrderItemDto>, so each element is decoded by
     * the adapter Moshi supplies for PurchaseOrderItemDto.
     */
    private val purchaseOrderItemListAdapter: JsonAdapter<List<PurchaseOrderItemDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PurchaseOrderItemDto::class.java,
        ),
        emptySet(),
        "purchaseOrderItem",
    )

    override fun fromJson(reader: JsonReader): ProcurementResponseDto {
        reader.beginObject()

        // Locals start null so that after the loop a null means the key never appeared; an
        // explicit JSON null is already rejected inside the loop.
        var purchaseOrderId: String? = null
        var procurementNumber: String? = null
        var procurementId: String? = null
        var vendorName: String? = null
        var warehouseId: String? = null
        var purchaseOrderItem: List<PurchaseOrderItemDto>? = null

        // Keys may come in any order, and a repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    purchaseOrderId = stringAdapter.fromJson(reader)
                    if (purchaseOrderId == null) {
                        throw unexpectedNull("purchaseOrderId", "purchaseOrderId", reader)
                    }
                }

                1 -> {
                    procurementNumber = stringAdapter.fromJson(reader)
                    if (procurementNumber == null) {
                        throw unexpectedNull("procurementNumber", "procurementNumber", reader)
                    }
                }

                2 -> {
                    procurementId = stringAdapter.fromJson(reader)
                    if (procurementId == null) {
                        throw unexpectedNull("procurementId", "procurementId", reader)
                    }
                }

                3 -> {
                    vendorName = stringAdapter.fromJson(reader)
                    if (vendorName == null) {
                        throw unexpectedNull("vendorName", "vendorName", reader)
                    }
                }

                4 -> {
                    warehouseId = stringAdapter.fromJson(reader)
                    if (warehouseId == null) {
                        // The error names both the Kotlin property warehouseId and the JSON key
                        // deliverTo, so the message points to both.
                        throw unexpectedNull("warehouseId", "deliverTo", reader)
                    }
                }

                5 -> {
                    purchaseOrderItem = purchaseOrderItemListAdapter.fromJson(reader)
                    if (purchaseOrderItem == null) {
                        throw unexpectedNull(
                            "purchaseOrderItem",
                            "purchaseOrderItem",
                            reader,
                        )
                    }
                }

                -1 -> {
                    // Index -1 means the key is not in options; both the name and its value must
                    // be consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Presence is checked only after the whole object is consumed and in this order, so
        // {"purchaseOrderId":"P1"} fails on procurementNumber first.
        if (purchaseOrderId == null) {
            throw missingProperty("purchaseOrderId", "purchaseOrderId", reader)
        }

        if (procurementNumber == null) {
            throw missingProperty("procurementNumber", "procurementNumber", reader)
        }

        if (procurementId == null) {
            throw missingProperty("procurementId", "procurementId", reader)
        }

        if (vendorName == null) {
            throw missingProperty("vendorName", "vendorName", reader)
        }

        if (warehouseId == null) {
            throw missingProperty("warehouseId", "deliverTo", reader)
        }

        if (purchaseOrderItem == null) {
            throw missingProperty("purchaseOrderItem", "purchaseOrderItem", reader)
        }

        // The null checks above smart-cast every local to non-null, so the constructor receives
        // plain String and List values.
        return ProcurementResponseDto(
            purchaseOrderId = purchaseOrderId,
            procurementNumber = procurementNumber,
            procurementId = procurementId,
            vendorName = vendorName,
            warehouseId = warehouseId,
            purchaseOrderItem = purchaseOrderItem,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ProcurementResponseDto?,
    ) {
        // A null DTO cannot be written directly; callers must wrap the adapter with nullSafe() to
        // emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("purchaseOrderId")
        stringAdapter.toJson(writer, value.purchaseOrderId)

        writer.name("procurementNumber")
        stringAdapter.toJson(writer, value.procurementNumber)

        writer.name("procurementId")
        stringAdapter.toJson(writer, value.procurementId)

        writer.name("vendorName")
        stringAdapter.toJson(writer, value.vendorName)

        // warehouseId is written back under deliverTo, the key fromJson reads, so a round trip
        // keeps the key unchanged.
        writer.name("deliverTo")
        stringAdapter.toJson(writer, value.warehouseId)

        writer.name("purchaseOrderItem")
        purchaseOrderItemListAdapter.toJson(writer, value.purchaseOrderItem)

        writer.endObject()
    }

    /**
     * Capacity 44 is exactly the output length: 21 characters of prefix, 22 of class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ProcurementResponseDto").append(')')
    }
}
