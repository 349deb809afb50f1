/*
 * Converts OrderTaskDto to and from a JSON object with Moshi. The constructor obtains one delegate
 * adapter per distinct property type from the supplied Moshi instance, and both toJson and
 * fromJson send every property through those shared delegates. toJson writes all 22 keys in a
 * fixed order. fromJson accepts the keys in any order and ignores unknown ones. It builds the
 * object only after the whole JSON object has been consumed and every key except pinCode has been
 * seen with a non-null value. The key positions in options, the when branches in fromJson and the
 * constructor's argument order must stay aligned.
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
 * Delegates are resolved once from moshi when the adapter is constructed and reused by every
 * toJson and fromJson call on this instance.
 */
class OrderTaskDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderTaskDto>() {
    /**
     * A name's position in this list is the index selectName returns, so tourOrderId is 0 and
     * isCodeVerified is 21. Inserting or reordering a name shifts every later index, and the when
     * branches in fromJson must be changed to match.
     */
    val options: JsonReader.Options = JsonReader.Options.of("tourOrderId", "orderId", "orderNumber", "customerId", "itemCount", "orderItems", "amountAdditionalDiscountWithoutBasketDiscount", "orderServiceStatus", "pinCode", "orderCreationTime", "orderChannel", "collectedAmount", "subTotal", "reason", "fulfillmentStatus", "createdByUser", "createdByUserInfo", "tourOrderStatus", "serviceCharges", "orderLevelDiscounts", "isSynced", "isCodeVerified")
    /**
     * One String delegate serves every non-null String property. The last argument is a property
     * name Moshi uses in error messages, so passing tourOrderId does not tie this adapter to that
     * key.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tourOrderId")
    /**
     * On the JVM, Int::class.java is the primitive int class, so Moshi supplies its int adapter
     * here.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemCount")
    /**
     * Types.newParameterizedType builds the full List<OrderItemsResponseModel> type, so Moshi
     * picks an adapter that decodes each element as OrderItemsResponseModel rather than treating
     * it as a raw List.
     */
    val orderItemsAdapter: JsonAdapter<List<OrderItemsResponseModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, OrderItemsResponseModel::class.java), emptySet(), "orderItems")
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amountAdditionalDiscountWithoutBasketDiscount")
    /**
     * pinCode gets its own String delegate because it is the only nullable property; fromJson
     * stores this delegate's result without any null check.
     */
    val pinCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pinCode")
    val createdByUserInfoAdapter: JsonAdapter<CreatedByUserInfo> = moshi.adapter(CreatedByUserInfo::class.java, emptySet(), "createdByUserInfo")
    val serviceChargesAdapter: JsonAdapter<ServiceCharges> = moshi.adapter(ServiceCharges::class.java, emptySet(), "serviceCharges")
    val orderLevelDiscountsAdapter: JsonAdapter<List<OrderLevelDiscountDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, OrderLevelDiscountDto::class.java), emptySet(), "orderLevelDiscounts")
    /**
     * Shared by isSynced and isCodeVerified, just as doubleAdapter is shared by the three Double
     * amounts.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSynced")

    /**
     * The builder's capacity of 34 is exactly the length of the label, so the builder never has to
     * grow.
     */
    override fun toString(): String = StringBuilder(34).append("GeneratedJsonAdapter(OrderTaskDto)").toString()

    /**
     * Emits keys in the same order as options, each through its delegate; fromJson matches keys by
     * name, so the output order does not matter for reading back.
     */
    override fun toJson(writer: JsonWriter, value_: OrderTaskDto?) {
        // Rejects a null DTO outright; wrapping this adapter with nullSafe() makes a null value be
        // written as JSON null instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tourOrderId")
        this.stringAdapter.toJson(writer, value_.tourOrderId)
        writer.name("orderId")
        this.stringAdapter.toJson(writer, value_.orderId)
        writer.name("orderNumber")
        this.stringAdapter.toJson(writer, value_.orderNumber)
        writer.name("customerId")
        this.stringAdapter.toJson(writer, value_.customerId)
        writer.name("itemCount")
        this.intAdapter.toJson(writer, value_.itemCount)
        writer.name("orderItems")
        this.orderItemsAdapter.toJson(writer, value_.orderItems)
        writer.name("amountAdditionalDiscountWithoutBasketDiscount")
        this.doubleAdapter.toJson(writer, value_.amountAdditionalDiscountWithoutBasketDiscount)
        writer.name("orderServiceStatus")
        this.stringAdapter.toJson(writer, value_.orderServiceStatus)
        writer.name("pinCode")
        // pinCode is handed to its delegate even when it is null, so how a null pinCode appears in
        // the output depends on that delegate.
        this.pinCodeAdapter.toJson(writer, value_.pinCode)
        writer.name("orderCreationTime")
        this.stringAdapter.toJson(writer, value_.orderCreationTime)
        writer.name("orderChannel")
        this.stringAdapter.toJson(writer, value_.orderChannel)
        writer.name("collectedAmount")
        this.doubleAdapter.toJson(writer, value_.collectedAmount)
        writer.name("subTotal")
        this.doubleAdapter.toJson(writer, value_.subTotal)
        writer.name("reason")
        this.stringAdapter.toJson(writer, value_.reason)
        writer.name("fulfillmentStatus")
        this.stringAdapter.toJson(writer, value_.fulfillmentStatus)
        writer.name("createdByUser")
        this.stringAdapter.toJson(writer, value_.createdByUser)
        writer.name("createdByUserInfo")
        this.createdByUserInfoAdapter.toJson(writer, value_.createdByUserInfo)
        writer.name("tourOrderStatus")
        this.stringAdapter.toJson(writer, value_.tourOrderStatus)
        writer.name("serviceCharges")
        this.serviceChargesAdapter.toJson(writer, value_.serviceCharges)
        writer.name("orderLevelDiscounts")
        this.orderLevelDiscountsAdapter.toJson(writer, value_.orderLevelDiscounts)
        writer.name("isSynced")
        this.booleanAdapter.toJson(writer, value_.isSynced)
        writer.name("isCodeVerified")
        this.booleanAdapter.toJson(writer, value_.isCodeVerified)
        writer.endObject()
    }

    /**
     * Fills nullable locals as keys arrive, so a null local means that key has not been seen yet,
     * and a repeated key overwrites the earlier value. The return type is nullable only to match
     * JsonAdapter; this method either returns an object or throws.
     */
    override fun fromJson(reader: JsonReader): OrderTaskDto? {
        // Requires an object at the reader's current position; a JSON null or any other token
        // makes beginObject throw, so null input needs a nullSafe() wrapper.
        reader.beginObject()
        var tourOrderId: String? = null
        var orderId: String? = null
        var orderNumber: String? = null
        var customerId: String? = null
        var itemCount: Int? = null
        var orderItems: List<OrderItemsResponseModel>? = null
        var amountAdditionalDiscountWithoutBasketDiscount: Double? = null
        var orderServiceStatus: String? = null
        var pinCode: String? = null
        var orderCreationTime: String? = null
        var orderChannel: String? = null
        var collectedAmount: Double? = null
        var subTotal: Double? = null
        var reason: String? = null
        var fulfillmentStatus: String? = null
        var createdByUser: String? = null
        var createdByUserInfo: CreatedByUserInfo? = null
        var tourOrderStatus: String? = null
        var serviceCharges: ServiceCharges? = null
        var orderLevelDiscounts: List<OrderLevelDiscountDto>? = null
        var isSynced: Boolean? = null
        var isCodeVerified: Boolean? = null
        // Local aliases of the delegates, like booleanAdapter and doubleAdapter inside the loop,
        // only save property reads and do not change behaviour.
        val stringAdapter = this.stringAdapter
        while (reader.hasNext()) {
            // selectName consumes the name and returns its index when the name is in options. For
            // any other name it returns -1 and leaves the name unconsumed, which is why the -1
            // branch calls skipName.
            val index = reader.selectName(this.options)
            val booleanAdapter = this.booleanAdapter
            val doubleAdapter = this.doubleAdapter
            when (index) {
                -1 -> {
                    // An extra key such as "note": {"a": 1} is skipped together with its whole
                    // value, nested content included, so unknown keys never break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a required key fails at once at that key, e.g.
                    // "tourOrderId": null, instead of waiting for the missing-key checks after the
                    // loop. Every branch except pinCode follows the same pattern.
                    tourOrderId = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("tourOrderId", "tourOrderId", reader)
                }
                1 -> {
                    orderId = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("orderId", "orderId", reader)
                }
                2 -> {
                    orderNumber = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("orderNumber", "orderNumber", reader)
                }
                3 -> {
                    customerId = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("customerId", "customerId", reader)
                }
                4 -> {
                    itemCount = this.intAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("itemCount", "itemCount", reader)
                }
                5 -> {
                    orderItems = this.orderItemsAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("orderItems", "orderItems", reader)
                }
                6 -> {
                    amountAdditionalDiscountWithoutBasketDiscount = doubleAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("amountAdditionalDiscountWithoutBasketDiscount", "amountAdditionalDiscountWithoutBasketDiscount", reader)
                }
                7 -> {
                    orderServiceStatus = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("orderServiceStatus", "orderServiceStatus", reader)
                }
                8 -> {
                    // Whatever the delegate returns is kept, null included, and a pinCode key that
                    // never appears also leaves null, which the constructor accepts.
                    pinCode = this.pinCodeAdapter.fromJson(reader)
                }
                9 -> {
                    orderCreationTime = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("orderCreationTime", "orderCreationTime", reader)
                }
                10 -> {
                    orderChannel = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("orderChannel", "orderChannel", reader)
                }
                11 -> {
                    collectedAmount = doubleAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("collectedAmount", "collectedAmount", reader)
                }
                12 -> {
                    subTotal = doubleAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("subTotal", "subTotal", reader)
                }
                13 -> {
                    reason = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("reason", "reason", reader)
                }
                14 -> {
                    fulfillmentStatus = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("fulfillmentStatus", "fulfillmentStatus", reader)
                }
                15 -> {
                    createdByUser = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("createdByUser", "createdByUser", reader)
                }
                16 -> {
                    createdByUserInfo = this.createdByUserInfoAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("createdByUserInfo", "createdByUserInfo", reader)
                }
                17 -> {
                    tourOrderStatus = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("tourOrderStatus", "tourOrderStatus", reader)
                }
                18 -> {
                    serviceCharges = this.serviceChargesAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("serviceCharges", "serviceCharges", reader)
                }
                19 -> {
                    orderLevelDiscounts = this.orderLevelDiscountsAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("orderLevelDiscounts", "orderLevelDiscounts", reader)
                }
                20 -> {
                    isSynced = booleanAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("isSynced", "isSynced", reader)
                }
                21 -> {
                    isCodeVerified = booleanAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("isCodeVerified", "isCodeVerified", reader)
                }
            }
        }
        // The object is closed before validation, so a body with a missing key is fully consumed
        // before the error is raised.
        reader.endObject()
        // Checks run in declaration order, so when several keys are missing, e.g. orderId and
        // isSynced, the exception names only orderId.
        if (tourOrderId == null) throw MoshiExceptions.missingProperty("tourOrderId", "tourOrderId", reader)
        if (orderId == null) throw MoshiExceptions.missingProperty("orderId", "orderId", reader)
        if (orderNumber == null) throw MoshiExceptions.missingProperty("orderNumber", "orderNumber", reader)
        if (customerId == null) throw MoshiExceptions.missingProperty("customerId", "customerId", reader)
        if (itemCount == null) throw MoshiExceptions.missingProperty("itemCount", "itemCount", reader)
        // Binds the checked value to a non-null local used as the itemCount argument. doubleValue,
        // doubleValue2, doubleValue3, booleanValue and booleanValue2 below do the same for
        // amountAdditionalDiscountWithoutBasketDiscount, collectedAmount, subTotal, isSynced and
        // isCodeVerified.
        val intValue: Int = itemCount
        
        if (orderItems == null) throw MoshiExceptions.missingProperty("orderItems", "orderItems", reader)
        if (amountAdditionalDiscountWithoutBasketDiscount == null) throw MoshiExceptions.missingProperty("amountAdditionalDiscountWithoutBasketDiscount", "amountAdditionalDiscountWithoutBasketDiscount", reader)
        val doubleValue: Double = amountAdditionalDiscountWithoutBasketDiscount
        
        if (orderServiceStatus == null) throw MoshiExceptions.missingProperty("orderServiceStatus", "orderServiceStatus", reader)
        if (orderCreationTime == null) throw MoshiExceptions.missingProperty("orderCreationTime", "orderCreationTime", reader)
        if (orderChannel == null) throw MoshiExceptions.missingProperty("orderChannel", "orderChannel", reader)
        if (collectedAmount == null) throw MoshiExceptions.missingProperty("collectedAmount", "collectedAmount", reader)
        val doubleValue2: Double = collectedAmount
        
        if (subTotal == null) throw MoshiExceptions.missingProperty("subTotal", "subTotal", reader)
        val doubleValue3: Double = subTotal
        
        if (reason == null) throw MoshiExceptions.missingProperty("reason", "reason", reader)
        if (fulfillmentStatus == null) throw MoshiExceptions.missingProperty("fulfillmentStatus", "fulfillmentStatus", reader)
        if (createdByUser == null) throw MoshiExceptions.missingProperty("createdByUser", "createdByUser", reader)
        if (createdByUserInfo == null) throw MoshiExceptions.missingProperty("createdByUserInfo", "createdByUserInfo", reader)
        if (tourOrderStatus == null) throw MoshiExceptions.missingProperty("tourOrderStatus", "tourOrderStatus", reader)
        if (serviceCharges == null) throw MoshiExceptions.missingProperty("serviceCharges", "serviceCharges", reader)
        if (orderLevelDiscounts == null) throw MoshiExceptions.missingProperty("orderLevelDiscounts", "orderLevelDiscounts", reader)
        if (isSynced == null) throw MoshiExceptions.missingProperty("isSynced", "isSynced", reader)
        val booleanValue: Boolean = isSynced
        
        if (isCodeVerified == null) throw MoshiExceptions.missingProperty("isCodeVerified", "isCodeVerified", reader)
        val booleanValue2: Boolean = isCodeVerified
        
        // Arguments are positional and must follow OrderTaskDto's parameter order. The Doubles and
        // Booleans share types, so swapping doubleValue2 and doubleValue3 would still compile but
        // would put subTotal into collectedAmount.
        return OrderTaskDto(tourOrderId, orderId, orderNumber, customerId, intValue, orderItems, doubleValue, orderServiceStatus, pinCode, orderCreationTime, orderChannel, doubleValue2, doubleValue3, reason, fulfillmentStatus, createdByUser, createdByUserInfo, tourOrderStatus, serviceCharges, orderLevelDiscounts, booleanValue, booleanValue2)
    }
}
