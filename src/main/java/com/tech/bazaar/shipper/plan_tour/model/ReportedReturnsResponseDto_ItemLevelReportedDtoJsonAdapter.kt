/*
 * Converts one JSON object to and from ItemLevelReportedDto, and all five properties are required
 * and non-null. fromJson matches each key by its position in options and reads the value with one
 * of three delegate adapters that are taken from the Moshi instance at construction. Each value is
 * held in a local until endObject, then presence is checked in property order before the
 * constructor is called. toJson writes the same five names in the same order through the same
 * delegates. Instances of OrderLevelItemReportedReturnDetails are handled by whatever adapter
 * Moshi supplies to the list delegate.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tech.bazaar.shipper.plan_tour.model.ReportedReturnsResponseDto.ItemLevelReportedDto
import com.squareup.moshi.internal.Util as MoshiExceptions

class ReportedReturnsResponseDto_ItemLevelReportedDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItemLevelReportedDto>() {

    /**
     * fromJson's branches depend on these positions: 0 itemId, 1 itemName, 2 reportedQuantity, 3
     * orderLevelItemReportedReturns, 4 totalOutOfStockQuantity. Reordering the names without
     * changing the branches would put values into the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "itemId",
        "itemName",
        "reportedQuantity",
        "orderLevelItemReportedReturns",
        "totalOutOfStockQuantity"
    )

    /**
     * This one String adapter is shared by itemId and itemName.
     */
    val itemIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "itemId"
    )

    /**
     * This one Int adapter, resolved for the primitive int type, is shared by reportedQuantity and
     * totalOutOfStockQuantity.
     */
    val integerAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "reportedQuantity"
    )

    /**
     * Reads and writes the nested JSON array using the parameterized type
     * List<OrderLevelItemReportedReturnDetails>.
     */
    val orderLevelItemReportedReturnsAdapter: JsonAdapter<List<ItemLevelReportedDto.OrderLevelItemReportedReturnDetails>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ItemLevelReportedDto.OrderLevelItemReportedReturnDetails::class.java
            ),
            emptySet(),
            "orderLevelItemReportedReturns"
        )

    /**
     * Each local starts null, so null after the loop means the key never appeared. A key that is
     * present with a JSON null fails at once instead. If a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): ItemLevelReportedDto {
        reader.beginObject()
        var itemId: String? = null
        var itemName: String? = null
        var reportedQuantity: Int? = null
        var orderLevelItemReportedReturns: List<ItemLevelReportedDto.OrderLevelItemReportedReturnDetails>? =
            null
        var totalOutOfStockQuantity: Int? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any other key.
            val index = reader.selectName(options)
            // An unknown key is skipped together with its whole value, nested objects included, so
            // extra fields do not stop parsing.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index == 4) {
                                totalOutOfStockQuantity =
                                    integerAdapter.fromJson(reader)
                                // A present key holding JSON null is rejected here and is never
                                // defaulted.
                                if (totalOutOfStockQuantity == null) {
                                    throw MoshiExceptions.unexpectedNull(
                                        "totalOutOfStockQuantity",
                                        "totalOutOfStockQuantity",
                                        reader
                                    )
                                }
                                continue
                            }
                        } else {
                            orderLevelItemReportedReturns =
                                orderLevelItemReportedReturnsAdapter.fromJson(
                                    reader
                                )
                            if (orderLevelItemReportedReturns == null) {
                                throw MoshiExceptions.unexpectedNull(
                                    "orderLevelItemReportedReturns",
                                    "orderLevelItemReportedReturns",
                                    reader
                                )
                            }
                            continue
                        }
                    } else {
                        reportedQuantity = integerAdapter.fromJson(reader)
                        if (reportedQuantity == null) {
                            throw MoshiExceptions.unexpectedNull(
                                "reportedQuantity",
                                "reportedQuantity",
                                reader
                            )
                        }
                        continue
                    }
                } else {
                    itemName = itemIdAdapter.fromJson(reader)
                    if (itemName == null) {
                        throw MoshiExceptions.unexpectedNull("itemName", "itemName", reader)
                    }
                    continue
                }
            } else {
                itemId = itemIdAdapter.fromJson(reader)
                if (itemId == null) {
                    throw MoshiExceptions.unexpectedNull("itemId", "itemId", reader)
                }
            }
        }
        // The presence checks run only after the closing brace is consumed. An empty object {}
        // therefore fails with missingProperty for itemId, because that is the first check.
        reader.endObject()
        if (itemId == null) {
            throw MoshiExceptions.missingProperty(
                "itemId",
                "itemId",
                reader
            )
        }
        if (itemName == null) {
            throw MoshiExceptions.missingProperty(
                "itemName",
                "itemName",
                reader
            )
        }
        if (reportedQuantity == null) {
            throw MoshiExceptions.missingProperty(
                "reportedQuantity",
                "reportedQuantity",
                reader
            )
        }
        if (orderLevelItemReportedReturns == null) {
            throw MoshiExceptions.missingProperty(
                "orderLevelItemReportedReturns",
                "orderLevelItemReportedReturns",
                reader
            )
        }
        // This last check is inverted: success returns here, and falling past it means
        // totalOutOfStockQuantity never appeared.
        if (totalOutOfStockQuantity != null) {
            return ItemLevelReportedDto(
                itemId,
                itemName,
                reportedQuantity,
                orderLevelItemReportedReturns,
                totalOutOfStockQuantity
            )
        }
        throw MoshiExceptions.missingProperty(
            "totalOutOfStockQuantity",
            "totalOutOfStockQuantity",
            reader
        )
    }

    /**
     * A null dto is refused instead of being written as JSON null; wrapping this adapter with
     * nullSafe() handles null before this method runs.
     */
    override fun toJson(writer: JsonWriter, dto: ItemLevelReportedDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, so the output contains every key that
        // fromJson requires.
        writer.beginObject()
        writer.name("itemId")
        itemIdAdapter.toJson(writer, dto.itemId)
        writer.name("itemName")
        itemIdAdapter.toJson(writer, dto.itemName)
        writer.name("reportedQuantity")
        integerAdapter.toJson(writer, dto.reportedQuantity)
        writer.name("orderLevelItemReportedReturns")
        orderLevelItemReportedReturnsAdapter.toJson(writer, dto.orderLevelItemReportedReturns)
        writer.name("totalOutOfStockQuantity")
        integerAdapter.toJson(writer, dto.totalOutOfStockQuantity)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(ReportedReturnsResponseDto.ItemLevelReportedDto); the 69 only
     * sets the builder's starting capacity.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(")
        append("ReportedReturnsResponseDto.ItemLevelReportedDto")
        append(')')
    }
}
