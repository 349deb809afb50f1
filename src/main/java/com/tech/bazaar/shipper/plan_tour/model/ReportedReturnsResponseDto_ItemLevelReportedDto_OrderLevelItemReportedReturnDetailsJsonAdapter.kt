/*
 * Converts one JSON object to and from OrderLevelItemReportedReturnDetails, and all four
 * properties are required. fromJson maps each known key by its position in options and reads it
 * with a shared String or Int delegate. An explicit JSON null is rejected immediately. After
 * endObject, any key that never appeared is rejected before the constructor is called. toJson
 * writes the four keys in the same order. This type is the element type of ItemLevelReportedDto's
 * orderLevelItemReportedReturns list and of ReturnItemsDetail's orderLevelItemsDetail.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.tech.bazaar.shipper.plan_tour.model.ReportedReturnsResponseDto.ItemLevelReportedDto
import com.squareup.moshi.internal.Util as MoshiExceptions

class ReportedReturnsResponseDto_ItemLevelReportedDto_OrderLevelItemReportedReturnDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemLevelReportedDto.OrderLevelItemReportedReturnDetails>() {

    /**
     * fromJson's branches depend on these positions: 0 planTourOrderId, 1 orderNumber, 2
     * reportedReturns, 3 outOfStockQuantity.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "planTourOrderId",
        "orderNumber",
        "reportedReturns",
        "outOfStockQuantity"
    )

    /**
     * The same adapter also reads and writes orderNumber.
     */
    val planTourOrderIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "planTourOrderId"
    )

    /**
     * The same adapter also serves outOfStockQuantity.
     */
    val integerAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "reportedReturns"
    )

    /**
     * Each local stays null until its key is read. For example,
     * {"planTourOrderId":"a","orderNumber":"b","reportedReturns":2} parses every key it has but
     * reaches the final throw, because outOfStockQuantity is still null.
     */
    override fun fromJson(reader: JsonReader): ItemLevelReportedDto.OrderLevelItemReportedReturnDetails {
        reader.beginObject()
        var planTourOrderId: String? = null
        var orderNumber: String? = null
        var reportedReturns: Int? = null
        var outOfStockQuantity: Int? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // Any key outside options is dropped along with its whole value.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Position 3 is the last one; options holds four names and -1 is handled
                        // above, so no other index reaches this point.
                        if (index == 3) {
                            outOfStockQuantity =
                                integerAdapter.fromJson(reader)
                            if (outOfStockQuantity == null) {
                                throw MoshiExceptions.unexpectedNull(
                                    "outOfStockQuantity",
                                    "outOfStockQuantity",
                                    reader
                                )
                            }
                            continue
                        }
                    } else {
                        reportedReturns = integerAdapter.fromJson(reader)
                        if (reportedReturns == null) {
                            throw MoshiExceptions.unexpectedNull(
                                "reportedReturns",
                                "reportedReturns",
                                reader
                            )
                        }
                        continue
                    }
                } else {
                    orderNumber = planTourOrderIdAdapter.fromJson(reader)
                    if (orderNumber == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "orderNumber",
                            "orderNumber",
                            reader
                        )
                    }
                    continue
                }
            } else {
                // Position 0 sits in the outermost else. It has no continue, but the loop repeats
                // anyway.
                planTourOrderId = planTourOrderIdAdapter.fromJson(reader)
                if (planTourOrderId == null) {
                    throw MoshiExceptions.unexpectedNull(
                        "planTourOrderId",
                        "planTourOrderId",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when several keys are missing the error names
        // the first of them, for example planTourOrderId before orderNumber.
        if (planTourOrderId == null) {
            throw MoshiExceptions.missingProperty(
                "planTourOrderId",
                "planTourOrderId",
                reader
            )
        }
        if (orderNumber == null) {
            throw MoshiExceptions.missingProperty(
                "orderNumber",
                "orderNumber",
                reader
            )
        }
        if (reportedReturns == null) {
            throw MoshiExceptions.missingProperty(
                "reportedReturns",
                "reportedReturns",
                reader
            )
        }
        // This final check is reversed: success returns here, and falling past it means
        // outOfStockQuantity never appeared.
        if (outOfStockQuantity != null) {
            return ItemLevelReportedDto.OrderLevelItemReportedReturnDetails(
                planTourOrderId,
                orderNumber,
                reportedReturns,
                outOfStockQuantity
            )
        }
        throw MoshiExceptions.missingProperty(
            "outOfStockQuantity",
            "outOfStockQuantity",
            reader
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ItemLevelReportedDto.OrderLevelItemReportedReturnDetails?
    ) {
        // A null value is refused; a caller that needs JSON null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("planTourOrderId")
        planTourOrderIdAdapter.toJson(writer, value.planTourOrderId)
        writer.name("orderNumber")
        planTourOrderIdAdapter.toJson(writer, value.orderNumber)
        writer.name("reportedReturns")
        integerAdapter.toJson(writer, value.reportedReturns)
        writer.name("outOfStockQuantity")
        integerAdapter.toJson(writer, value.outOfStockQuantity)
        writer.endObject()
    }

    /**
     * Produces
     * GeneratedJsonAdapter(ReportedReturnsResponseDto.ItemLevelReportedDto.OrderLevelItemReportedReturnDetails);
     * the 105 only sets the builder's capacity.
     */
    override fun toString(): String = buildString(105) {
        append("GeneratedJsonAdapter(")
        append("ReportedReturnsResponseDto")
        append(".")
        append("ItemLevelReportedDto")
        append(".")
        append("OrderLevelItemReportedReturnDetails")
        append(')')
    }
}
