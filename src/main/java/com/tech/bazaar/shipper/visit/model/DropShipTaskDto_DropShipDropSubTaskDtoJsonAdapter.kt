/*
 * Converts a drop sub-task between JSON and DropShipTaskDto.DropShipDropSubTaskDto using Moshi's
 * streaming reader and writer. The adapter is built once from a Moshi instance, which supplies one
 * delegate adapter per distinct field type. Both directions hold and reuse those delegates.
 * fromJson buffers each recognised property in a local variable and builds the object only after
 * the whole JSON object is consumed, so null checks and missing-key checks happen in two separate
 * places. toJson writes all twenty-one properties in the same fixed order as the option list.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tech.bazaar.shipper.tour_order.model.CreatedByUserInfo
import com.tech.bazaar.shipper.tour_order.model.OrderItemsResponseModel
import com.tech.bazaar.shipper.tour_order.model.OrderLevelDiscountDto
import com.tech.bazaar.shipper.tour_order.model.ServiceCharges
import com.squareup.moshi.internal.Util as MoshiExceptions

/**
 * Needs a Moshi instance at construction because every delegate adapter below is looked up eagerly
 * in the field initialisers, so a property type Moshi cannot adapt fails when this adapter is
 * created, not on the first parse.
 */
class DropShipTaskDto_DropShipDropSubTaskDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DropShipTaskDto.DropShipDropSubTaskDto>() {
    /**
     * The position of a name in this list is the index selectName returns, and each when branch in
     * fromJson is keyed to that index; for example "pinCode" sits at 6, so branch 6 reads it.
     * Inserting or reordering a name without renumbering the branches sends values into the wrong
     * variables. Prebuilt options let the reader match keys without building a String for each
     * one.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "tourOrderId",
            "orderId",
            "orderNumber",
            "itemCount",
            "orderItems",
            "orderServiceStatus",
            "pinCode",
            "orderCreationTime",
            "orderChannel",
            "collectedAmount",
            "subTotal",
            "reason",
            "fulfillmentStatus",
            "createdByUserInfo",
            "tourOrderStatus",
            "serviceCharges",
            "orderLevelDiscounts",
            "isSynced",
            "isCodeVerified",
            "amountAdditionalDiscountWithoutBasketDiscount",
            "purchaseOrderId",
        )

    /**
     * Shared by every non-null String property for both reading and writing; the field name passed
     * is only the first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "tourOrderId",
        )

    /**
     * Looked up with Kotlin's Int::class.java, which is the primitive int type, and used only for
     * itemCount.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "itemCount",
        )

    /**
     * Types.newParameterizedType gives Moshi the full List<OrderItemsResponseModel> type, so the
     * delegate adapts each element as OrderItemsResponseModel rather than treating the list as
     * raw.
     */
    private val orderItemsAdapter: JsonAdapter<List<OrderItemsResponseModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderItemsResponseModel::class.java,
            ),
            emptySet(),
            "orderItems",
        )

    /**
     * Same String lookup as stringAdapter but typed nullable. fromJson stores its result without a
     * check, which makes pinCode the only property here where a JSON null or an absent key is
     * accepted.
     */
    private val pinCodeAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "pinCode",
        )

    /**
     * Serves collectedAmount, subTotal and amountAdditionalDiscountWithoutBasketDiscount in both
     * directions.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "collectedAmount",
        )

    private val createdByUserInfoAdapter: JsonAdapter<CreatedByUserInfo> =
        moshi.adapter(
            CreatedByUserInfo::class.java,
            emptySet(),
            "createdByUserInfo",
        )

    private val serviceChargesAdapter: JsonAdapter<ServiceCharges> =
        moshi.adapter(
            ServiceCharges::class.java,
            emptySet(),
            "serviceCharges",
        )

    /**
     * Parameterized the same way as orderItemsAdapter, so each element is adapted as
     * OrderLevelDiscountDto.
     */
    private val orderLevelDiscountsAdapter: JsonAdapter<List<OrderLevelDiscountDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderLevelDiscountDto::class.java,
            ),
            emptySet(),
            "orderLevelDiscounts",
        )

    /**
     * Serves both isSynced and isCodeVerified.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isSynced",
        )

    /**
     * Reads one JSON object in a single pass. Each known key fills its local, and a JSON null on
     * any key except pinCode throws unexpectedNull at once. Unknown keys are skipped. A repeated
     * key overwrites the earlier value because each branch just assigns. Presence of required
     * values is checked only after endObject, when the constructor arguments are built.
     */
    override fun fromJson(reader: JsonReader): DropShipTaskDto.DropShipDropSubTaskDto {
        // Every local starts null, meaning "not seen yet". Because null doubles as the absence
        // marker, a JSON null must be rejected on read rather than stored, or it would later be
        // reported as a missing key.
        var tourOrderId: String? = null
        var orderId: String? = null
        var orderNumber: String? = null
        var itemCount: Int? = null
        var orderItems: List<OrderItemsResponseModel>? = null
        var orderServiceStatus: String? = null
        var pinCode: String? = null
        var orderCreationTime: String? = null
        var orderChannel: String? = null
        var collectedAmount: Double? = null
        var subTotal: Double? = null
        var reason: String? = null
        var fulfillmentStatus: String? = null
        var createdByUserInfo: CreatedByUserInfo? = null
        var tourOrderStatus: String? = null
        var serviceCharges: ServiceCharges? = null
        var orderLevelDiscounts: List<OrderLevelDiscountDto>? = null
        var isSynced: Boolean? = null
        var isCodeVerified: Boolean? = null
        var amountAdditionalDiscountWithoutBasketDiscount: Double? = null
        var purchaseOrderId: String? = null
        // Throws if the next token does not open an object, so an array or scalar in this position
        // is rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis throw turns a null from the delegate into a JsonDataException naming
                // the property and the reader's path, instead of leaving the local null.
                0 -> tourOrderId =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("tourOrderId", "tourOrderId", reader)

                1 -> orderId =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("orderId", "orderId", reader)

                2 -> orderNumber =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("orderNumber", "orderNumber", reader)

                3 -> itemCount =
                    intAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("itemCount", "itemCount", reader)

                4 -> orderItems =
                    orderItemsAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("orderItems", "orderItems", reader)

                5 -> orderServiceStatus =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("orderServiceStatus", "orderServiceStatus", reader)

                // No null check here: pinCode ends up null either from a JSON null or from the key
                // never appearing, and both reach the constructor unchanged.
                6 -> pinCode = pinCodeAdapter.fromJson(reader)
                7 -> orderCreationTime =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("orderCreationTime", "orderCreationTime", reader)

                8 -> orderChannel =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("orderChannel", "orderChannel", reader)

                9 -> collectedAmount =
                    doubleAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("collectedAmount", "collectedAmount", reader)

                10 -> subTotal =
                    doubleAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("subTotal", "subTotal", reader)

                11 -> reason =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("reason", "reason", reader)

                12 -> fulfillmentStatus =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("fulfillmentStatus", "fulfillmentStatus", reader)

                13 -> createdByUserInfo =
                    createdByUserInfoAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("createdByUserInfo", "createdByUserInfo", reader)

                14 -> tourOrderStatus =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("tourOrderStatus", "tourOrderStatus", reader)

                15 -> serviceCharges =
                    serviceChargesAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("serviceCharges", "serviceCharges", reader)

                16 -> orderLevelDiscounts =
                    orderLevelDiscountsAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("orderLevelDiscounts", "orderLevelDiscounts", reader)

                17 -> isSynced =
                    booleanAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("isSynced", "isSynced", reader)

                18 -> isCodeVerified =
                    booleanAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("isCodeVerified", "isCodeVerified", reader)

                19 -> amountAdditionalDiscountWithoutBasketDiscount =
                    doubleAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull(
                            "amountAdditionalDiscountWithoutBasketDiscount",
                            "amountAdditionalDiscountWithoutBasketDiscount",
                            reader,
                        )

                20 -> purchaseOrderId =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("purchaseOrderId", "purchaseOrderId", reader)

                -1 -> {
                    // selectName returned -1 because the name is not in options. The name must be
                    // skipped before the value so that the whole pair is consumed and the loop
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before any presence check, so a successful read leaves the
        // reader just past this object for the caller.
        reader.endObject()
        // Named arguments are evaluated top to bottom, so the first absent required property in
        // this order is the one reported. For example, input {"tourOrderId":"T1"} gets past
        // tourOrderId and throws missingProperty for orderId, and an empty object {} throws for
        // tourOrderId.
        return DropShipTaskDto.DropShipDropSubTaskDto(
            tourOrderId = tourOrderId ?: throw MoshiExceptions.missingProperty("tourOrderId", "tourOrderId", reader),
            orderId = orderId ?: throw MoshiExceptions.missingProperty("orderId", "orderId", reader),
            orderNumber = orderNumber ?: throw MoshiExceptions.missingProperty("orderNumber", "orderNumber", reader),
            itemCount = itemCount ?: throw MoshiExceptions.missingProperty("itemCount", "itemCount", reader),
            orderItems = orderItems ?: throw MoshiExceptions.missingProperty("orderItems", "orderItems", reader),
            orderServiceStatus =
                orderServiceStatus
                    ?: throw MoshiExceptions.missingProperty(
                        "orderServiceStatus",
                        "orderServiceStatus",
                        reader,
                    ),
            pinCode = pinCode,
            orderCreationTime =
                orderCreationTime
                    ?: throw MoshiExceptions.missingProperty(
                        "orderCreationTime",
                        "orderCreationTime",
                        reader,
                    ),
            orderChannel = orderChannel ?: throw MoshiExceptions.missingProperty("orderChannel", "orderChannel", reader),
            collectedAmount =
                collectedAmount
                    ?: throw MoshiExceptions.missingProperty(
                        "collectedAmount",
                        "collectedAmount",
                        reader,
                    ),
            subTotal = subTotal ?: throw MoshiExceptions.missingProperty("subTotal", "subTotal", reader),
            reason = reason ?: throw MoshiExceptions.missingProperty("reason", "reason", reader),
            fulfillmentStatus =
                fulfillmentStatus
                    ?: throw MoshiExceptions.missingProperty(
                        "fulfillmentStatus",
                        "fulfillmentStatus",
                        reader,
                    ),
            createdByUserInfo =
                createdByUserInfo
                    ?: throw MoshiExceptions.missingProperty(
                        "createdByUserInfo",
                        "createdByUserInfo",
                        reader,
                    ),
            tourOrderStatus =
                tourOrderStatus
                    ?: throw MoshiExceptions.missingProperty(
                        "tourOrderStatus",
                        "tourOrderStatus",
                        reader,
                    ),
            serviceCharges =
                serviceCharges
                    ?: throw MoshiExceptions.missingProperty(
                        "serviceCharges",
                        "serviceCharges",
                        reader,
                    ),
            orderLevelDiscounts =
                orderLevelDiscounts
                    ?: throw MoshiExceptions.missingProperty(
                        "orderLevelDiscounts",
                        "orderLevelDiscounts",
                        reader,
                    ),
            isSynced = isSynced ?: throw MoshiExceptions.missingProperty("isSynced", "isSynced", reader),
            isCodeVerified =
                isCodeVerified ?: throw MoshiExceptions.missingProperty("isCodeVerified", "isCodeVerified", reader),
            amountAdditionalDiscountWithoutBasketDiscount =
                amountAdditionalDiscountWithoutBasketDiscount
                    ?: throw MoshiExceptions.missingProperty(
                        "amountAdditionalDiscountWithoutBasketDiscount",
                        "amountAdditionalDiscountWithoutBasketDiscount",
                        reader,
                    ),
            purchaseOrderId =
                purchaseOrderId
                    ?: throw MoshiExceptions.missingProperty("purchaseOrderId", "purchaseOrderId", reader),
        )
    }

    /**
     * Writes every property through the delegate for its type, in the same order as options. A
     * null value_ is refused rather than written as JSON null; callers that need to write null
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(
        writer: JsonWriter,
        value_: DropShipTaskDto.DropShipDropSubTaskDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object. Each name call below is followed by exactly one value write, which
        // keeps the writer's name/value pairing in step.
        writer.beginObject()
        writer.name("tourOrderId")
        stringAdapter.toJson(writer, value_.tourOrderId)
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value_.orderNumber)
        writer.name("itemCount")
        intAdapter.toJson(writer, value_.itemCount)
        writer.name("orderItems")
        orderItemsAdapter.toJson(writer, value_.orderItems)
        writer.name("orderServiceStatus")
        stringAdapter.toJson(writer, value_.orderServiceStatus)
        writer.name("pinCode")
        // This is the only write here that may pass null, since pinCode is nullable. How a null
        // shows up in the output depends on pinCodeAdapter and the writer's null settings.
        pinCodeAdapter.toJson(writer, value_.pinCode)
        writer.name("orderCreationTime")
        stringAdapter.toJson(writer, value_.orderCreationTime)
        writer.name("orderChannel")
        stringAdapter.toJson(writer, value_.orderChannel)
        writer.name("collectedAmount")
        doubleAdapter.toJson(writer, value_.collectedAmount)
        writer.name("subTotal")
        doubleAdapter.toJson(writer, value_.subTotal)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("fulfillmentStatus")
        stringAdapter.toJson(writer, value_.fulfillmentStatus)
        writer.name("createdByUserInfo")
        createdByUserInfoAdapter.toJson(writer, value_.createdByUserInfo)
        writer.name("tourOrderStatus")
        stringAdapter.toJson(writer, value_.tourOrderStatus)
        writer.name("serviceCharges")
        serviceChargesAdapter.toJson(writer, value_.serviceCharges)
        writer.name("orderLevelDiscounts")
        orderLevelDiscountsAdapter.toJson(writer, value_.orderLevelDiscounts)
        writer.name("isSynced")
        booleanAdapter.toJson(writer, value_.isSynced)
        writer.name("isCodeVerified")
        booleanAdapter.toJson(writer, value_.isCodeVerified)
        writer.name("amountAdditionalDiscountWithoutBasketDiscount")
        doubleAdapter.toJson(writer, value_.amountAdditionalDiscountWithoutBasketDiscount)
        writer.name("purchaseOrderId")
        stringAdapter.toJson(writer, value_.purchaseOrderId)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DropShipTaskDto.DropShipDropSubTaskDto)"
}
