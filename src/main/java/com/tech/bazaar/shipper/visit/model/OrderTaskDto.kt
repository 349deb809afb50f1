/*
 * Holds one order within a tour visit as it travels to and from JSON: identifiers, the item list,
 * monetary totals, status strings, creator details, service charges, order-level discounts, and
 * flags for sync and code verification. Every property is non-null except pinCode. Decoding
 * therefore fails when any other key is absent or explicitly null.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.tour_order.model.CreatedByUserInfo
import com.tech.bazaar.shipper.tour_order.model.OrderItemsResponseModel
import com.tech.bazaar.shipper.tour_order.model.OrderLevelDiscountDto
import com.tech.bazaar.shipper.tour_order.model.ServiceCharges

/**
 * Moshi encodes and decodes this type through OrderTaskDtoJsonAdapter, which writes and reads keys
 * identical to these property names.
 */
@JsonClass(generateAdapter = true)
data class OrderTaskDto(
    val tourOrderId: String,
    val orderId: String,
    val orderNumber: String,
    val customerId: String,
    val itemCount: Int,
    val orderItems: List<OrderItemsResponseModel>,
    val amountAdditionalDiscountWithoutBasketDiscount: Double,
    val orderServiceStatus: String,
    val pinCode: String?,
    val orderCreationTime: String,
    val orderChannel: String,
    val collectedAmount: Double,
    val subTotal: Double,
    val reason: String,
    val fulfillmentStatus: String,
    val createdByUser: String,
    val createdByUserInfo: CreatedByUserInfo,
    val tourOrderStatus: String,
    val serviceCharges: ServiceCharges,
    val orderLevelDiscounts: List<OrderLevelDiscountDto>,
    val isSynced: Boolean,
    val isCodeVerified: Boolean
)
