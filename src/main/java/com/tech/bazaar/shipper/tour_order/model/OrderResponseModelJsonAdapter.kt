/*
 * Converts order JSON to and from OrderResponseModel with Moshi. The constructor fetches one
 * delegate adapter per value type from the Moshi instance. fromJson routes each key, by its index
 * in options, to the matching delegate and gathers the values in local variables; it builds the
 * model only after the object closes. toJson writes the same keys back in the same fixed order, so
 * a model survives a round trip. Delegates are shared by type: stringAdapter serves most text
 * fields, intAdapter serves both itemCount and sequence, and collectedAmountAdapter serves both
 * collectedAmount and subTotal.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.tech.bazaar.shipper.tour_order.enums.DeliveryType
import com.tech.bazaar.shipper.visit.model.CustomerAddressResponseDto

/**
 * Keeps no per-call state, and every field is set once in the constructor, so one instance can
 * read and write any number of orders.
 */
public class OrderResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderResponseModel>() {
  /**
   * Key order here fixes the integers selectName returns, for example orderId is 0, pinCode is 7
   * and deliveryProof is 25. The when branches in fromJson depend on these positions, so inserting
   * or reordering a key means renumbering those branches. Two JSON keys differ from the model's
   * property names: amountAdditionalDiscount fills additionalOrderDiscount, and orderStatus fills
   * orderServiceStatus.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "orderNumber",
      "customerId", "itemCount", "orderItems", "amountAdditionalDiscount", "orderStatus", "pinCode",
      "orderCreationTime", "orderChannel", "collectedAmount", "subTotal", "reason",
      "fulfillmentStatus", "createdByUser", "createdByUserInfo", "tourOrderStatus", "orderEvents",
      "sequence", "serviceCharges", "isCustomerVerificationRequired", "orderLevelDiscounts",
      "deliveryType", "purchaseOrderId", "address", "deliveryProof")

  /**
   * Non-null String delegate shared by every required text field. The last argument only names a
   * field for Moshi's messages, so passing orderId here does not limit the delegate to that key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "itemCount")

  /**
   * The parameterized List type lets Moshi find an adapter for a list of OrderItemsResponseModel;
   * the list may be empty but not null.
   */
  private val orderItemsAdapter:
      JsonAdapter<List<OrderItemsResponseModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderItemsResponseModel::class.java), emptySet(), "orderItems")

  /**
   * Boxed Double type, so this delegate may yield null and the amountAdditionalDiscount value
   * stays optional.
   */
  private val additionalOrderDiscountAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "additionalOrderDiscount")

  /**
   * Nullable String delegate, so pinCode can be read as null and is not followed by a null check.
   */
  private val pinCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "pinCode")

  /**
   * Primitive Double delegate, also reused for subTotal.
   */
  private val collectedAmountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "collectedAmount")

  private val createdByUserInfoAdapter: JsonAdapter<CreatedByUserInfo?> = moshi.adapter(CreatedByUserInfo::class.java,
      emptySet(), "createdByUserInfo")

  private val orderEventsAdapter:
      JsonAdapter<List<OrderEventInput>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderEventInput::class.java), emptySet(), "orderEvents")

  private val serviceChargesAdapter: JsonAdapter<ServiceCharges?> = moshi.adapter(ServiceCharges::class.java,
      emptySet(), "serviceCharges")

  /**
   * Boxed Boolean, so a missing or null isCustomerVerificationRequired stays null rather than
   * becoming false.
   */
  private val customerVerificationRequiredAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isCustomerVerificationRequired")

  private val orderLevelDiscountsAdapter:
      JsonAdapter<List<OrderLevelDiscountDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderLevelDiscountDto::class.java), emptySet(), "orderLevelDiscounts")

  private val deliveryTypeAdapter: JsonAdapter<DeliveryType> = moshi.adapter(DeliveryType::class.java,
      emptySet(), "deliveryType")

  private val addressAdapter: JsonAdapter<CustomerAddressResponseDto> = moshi.adapter(CustomerAddressResponseDto::class.java,
      emptySet(), "address")

  /**
   * DeliveryProofResponseModel is nested in OrderResponseModel, and Moshi looks up a separate
   * adapter for it.
   */
  private val deliveryProofAdapter: JsonAdapter<OrderResponseModel.DeliveryProofResponseModel> =
      moshi.adapter(OrderResponseModel.DeliveryProofResponseModel::class.java, emptySet(),
      "deliveryProof")

  /**
   * Returns a fixed label naming the model type; it carries no field values.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OrderResponseModel").append(')') }

  /**
   * Reads one JSON object in a single pass. Keys may come in any order, and if a key repeats, the
   * later value replaces the earlier one. Required fields are checked twice: a JSON null fails at
   * once through unexpectedNull, and an absent key fails after endObject through missingProperty.
   * For example, {} passes the loop and then fails on orderId, the first argument checked.
   */
  public override fun fromJson(reader: JsonReader): OrderResponseModel {
    // Every slot starts null so that, after the loop, an absent key can be told apart from one
    // that was read.
    var orderId: String? = null
    var orderNumber: String? = null
    var customerId: String? = null
    var itemCount: Int? = null
    var orderItems: List<OrderItemsResponseModel>? = null
    var additionalOrderDiscount: Double? = null
    var orderStatus: String? = null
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
    var orderEvents: List<OrderEventInput>? = null
    var sequence: Int? = null
    var serviceCharges: ServiceCharges? = null
    var isCustomerVerificationRequired: Boolean? = null
    var orderLevelDiscounts: List<OrderLevelDiscountDto>? = null
    var deliveryType: DeliveryType? = null
    var purchaseOrderId: String? = null
    var address: CustomerAddressResponseDto? = null
    var deliveryProof: OrderResponseModel.DeliveryProofResponseModel? = null
    // Throws if the next token is not the start of an object.
    reader.beginObject()
    while (reader.hasNext()) {
      // When the key matches an entry in options, selectName consumes it and returns its index. On
      // no match it returns -1 without consuming the key, which is why that branch calls skipName.
      when (reader.selectName(options)) {
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderId",
            "orderId", reader)
        1 -> orderNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderNumber",
            "orderNumber", reader)
        2 -> customerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("customerId",
            "customerId", reader)
        3 -> itemCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("itemCount",
            "itemCount", reader)
        4 -> orderItems = orderItemsAdapter.fromJson(reader) ?: throw unexpectedNull("orderItems",
            "orderItems", reader)
        // Optional: a JSON null or an absent key leaves additionalOrderDiscount null with no
        // error.
        5 -> additionalOrderDiscount = additionalOrderDiscountAdapter.fromJson(reader)
        // The orderStatus key feeds the orderServiceStatus property, so the error names both.
        6 -> orderStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderServiceStatus",
            "orderStatus", reader)
        7 -> pinCode = pinCodeAdapter.fromJson(reader)
        8 -> orderCreationTime = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("orderCreationTime", "orderCreationTime", reader)
        9 -> orderChannel = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderChannel",
            "orderChannel", reader)
        // collectedAmount and subTotal share one delegate because both are plain Double values.
        10 -> collectedAmount = collectedAmountAdapter.fromJson(reader) ?: throw
            unexpectedNull("collectedAmount", "collectedAmount", reader)
        11 -> subTotal = collectedAmountAdapter.fromJson(reader) ?: throw unexpectedNull("subTotal",
            "subTotal", reader)
        12 -> reason = stringAdapter.fromJson(reader) ?: throw unexpectedNull("reason", "reason",
            reader)
        13 -> fulfillmentStatus = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("fulfillmentStatus", "fulfillmentStatus", reader)
        14 -> createdByUser = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdByUser",
            "createdByUser", reader)
        // Like pinCode, the fields createdByUserInfo, serviceCharges and
        // isCustomerVerificationRequired accept null.
        15 -> createdByUserInfo = createdByUserInfoAdapter.fromJson(reader)
        16 -> tourOrderStatus = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("tourOrderStatus", "tourOrderStatus", reader)
        17 -> orderEvents = orderEventsAdapter.fromJson(reader) ?: throw unexpectedNull("orderEvents",
            "orderEvents", reader)
        18 -> sequence = intAdapter.fromJson(reader) ?: throw unexpectedNull("sequence", "sequence",
            reader)
        19 -> serviceCharges = serviceChargesAdapter.fromJson(reader)
        20 -> isCustomerVerificationRequired = customerVerificationRequiredAdapter.fromJson(reader)
        21 -> orderLevelDiscounts = orderLevelDiscountsAdapter.fromJson(reader) ?: throw
            unexpectedNull("orderLevelDiscounts", "orderLevelDiscounts", reader)
        22 -> deliveryType = deliveryTypeAdapter.fromJson(reader) ?: throw unexpectedNull("deliveryType",
            "deliveryType", reader)
        23 -> purchaseOrderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("purchaseOrderId",
            "purchaseOrderId", reader)
        24 -> address = addressAdapter.fromJson(reader) ?: throw unexpectedNull("address", "address",
            reader)
        25 -> deliveryProof = deliveryProofAdapter.fromJson(reader) ?: throw
            unexpectedNull("deliveryProof", "deliveryProof", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects and arrays, so unknown
          // keys do not stop the read.
          reader.skipValue()
        }
      }
    }
    // Runs before the model is built, so a missing required key is reported only after the whole
    // object, unknown keys included, has been consumed.
    reader.endObject()
    // Named arguments are evaluated in written order, so when several required keys are absent,
    // the first one listed here is reported, starting with orderId. Each error passes both the
    // property name and the JSON key, which differ for orderServiceStatus.
    return OrderResponseModel(
        orderId = orderId ?: throw missingProperty("orderId", "orderId", reader),
        orderNumber = orderNumber ?: throw missingProperty("orderNumber", "orderNumber", reader),
        customerId = customerId ?: throw missingProperty("customerId", "customerId", reader),
        itemCount = itemCount ?: throw missingProperty("itemCount", "itemCount", reader),
        orderItems = orderItems ?: throw missingProperty("orderItems", "orderItems", reader),
        additionalOrderDiscount = additionalOrderDiscount,
        orderServiceStatus = orderStatus ?: throw missingProperty("orderServiceStatus", "orderStatus",
            reader),
        pinCode = pinCode,
        orderCreationTime = orderCreationTime ?: throw missingProperty("orderCreationTime",
            "orderCreationTime", reader),
        orderChannel = orderChannel ?: throw missingProperty("orderChannel", "orderChannel", reader),
        collectedAmount = collectedAmount ?: throw missingProperty("collectedAmount",
            "collectedAmount", reader),
        subTotal = subTotal ?: throw missingProperty("subTotal", "subTotal", reader),
        reason = reason ?: throw missingProperty("reason", "reason", reader),
        fulfillmentStatus = fulfillmentStatus ?: throw missingProperty("fulfillmentStatus",
            "fulfillmentStatus", reader),
        createdByUser = createdByUser ?: throw missingProperty("createdByUser", "createdByUser",
            reader),
        createdByUserInfo = createdByUserInfo,
        tourOrderStatus = tourOrderStatus ?: throw missingProperty("tourOrderStatus",
            "tourOrderStatus", reader),
        orderEvents = orderEvents ?: throw missingProperty("orderEvents", "orderEvents", reader),
        sequence = sequence ?: throw missingProperty("sequence", "sequence", reader),
        serviceCharges = serviceCharges,
        isCustomerVerificationRequired = isCustomerVerificationRequired,
        orderLevelDiscounts = orderLevelDiscounts ?: throw missingProperty("orderLevelDiscounts",
            "orderLevelDiscounts", reader),
        deliveryType = deliveryType ?: throw missingProperty("deliveryType", "deliveryType", reader),
        purchaseOrderId = purchaseOrderId ?: throw missingProperty("purchaseOrderId",
            "purchaseOrderId", reader),
        address = address ?: throw missingProperty("address", "address", reader),
        deliveryProof = deliveryProof ?: throw missingProperty("deliveryProof", "deliveryProof",
            reader)
    )
  }

  /**
   * Writes all 26 keys in the options order, each through the delegate that read it. Nullable
   * fields such as pinCode are still named; whether a null then appears in the output depends on
   * the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: OrderResponseModel?) {
    // A null model is rejected rather than written; wrapping the adapter with nullSafe() makes it
    // emit JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value_.orderNumber)
    writer.name("customerId")
    stringAdapter.toJson(writer, value_.customerId)
    writer.name("itemCount")
    intAdapter.toJson(writer, value_.itemCount)
    writer.name("orderItems")
    orderItemsAdapter.toJson(writer, value_.orderItems)
    // Written under amountAdditionalDiscount, the same key fromJson reads, so the renamed field
    // round-trips.
    writer.name("amountAdditionalDiscount")
    additionalOrderDiscountAdapter.toJson(writer, value_.additionalOrderDiscount)
    // The model's orderServiceStatus goes out under the orderStatus key.
    writer.name("orderStatus")
    stringAdapter.toJson(writer, value_.orderServiceStatus)
    writer.name("pinCode")
    pinCodeAdapter.toJson(writer, value_.pinCode)
    writer.name("orderCreationTime")
    stringAdapter.toJson(writer, value_.orderCreationTime)
    writer.name("orderChannel")
    stringAdapter.toJson(writer, value_.orderChannel)
    writer.name("collectedAmount")
    collectedAmountAdapter.toJson(writer, value_.collectedAmount)
    writer.name("subTotal")
    collectedAmountAdapter.toJson(writer, value_.subTotal)
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.name("fulfillmentStatus")
    stringAdapter.toJson(writer, value_.fulfillmentStatus)
    writer.name("createdByUser")
    stringAdapter.toJson(writer, value_.createdByUser)
    writer.name("createdByUserInfo")
    createdByUserInfoAdapter.toJson(writer, value_.createdByUserInfo)
    writer.name("tourOrderStatus")
    stringAdapter.toJson(writer, value_.tourOrderStatus)
    writer.name("orderEvents")
    orderEventsAdapter.toJson(writer, value_.orderEvents)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.name("serviceCharges")
    serviceChargesAdapter.toJson(writer, value_.serviceCharges)
    writer.name("isCustomerVerificationRequired")
    customerVerificationRequiredAdapter.toJson(writer, value_.isCustomerVerificationRequired)
    writer.name("orderLevelDiscounts")
    orderLevelDiscountsAdapter.toJson(writer, value_.orderLevelDiscounts)
    writer.name("deliveryType")
    deliveryTypeAdapter.toJson(writer, value_.deliveryType)
    writer.name("purchaseOrderId")
    stringAdapter.toJson(writer, value_.purchaseOrderId)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("deliveryProof")
    deliveryProofAdapter.toJson(writer, value_.deliveryProof)
    writer.endObject()
  }
}
